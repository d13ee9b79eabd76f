/*
 * Carries the single result value of an SCC200101 call, pcsnStat, in the same form as the request
 * record. It has a getter, a setter that raises isSet_pcsnStat, a BxmOmm_Field length, and
 * key-based get/set with a side Hashtable for other keys. equals, hashCode and toString cover the
 * declared field only.
 */
package bxm.centercut.dto;

import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.exception.CloneFailedException;
import bxm.omm.predict.FieldInfo;
import bxm.omm.predict.Predictable;
import bxm.omm.root.IOmmObject;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

@javax.xml.bind.annotation.XmlType(propOrder={"pcsnStat"}, name = "SCC200101Out")
@javax.xml.bind.annotation.XmlRootElement(name = "SCC200101Out")
public class SCC200101Out implements IOmmObject, Predictable, FieldInfo
{
    private static final long serialVersionUID = 1452046735;

    @javax.xml.bind.annotation.XmlTransient
    public static final java.lang.String OMM_DESCRIPTION = "";

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_pcsnStat = false;
    protected boolean isSet_pcsnStat()
    {
        return isSet_pcsnStat;
    }
    protected void setIsSet_pcsnStat(boolean value)
    {
        isSet_pcsnStat = value;
    }

    // Starts at 0 rather than null, so a fresh object reports 0 and only isSet_pcsnStat shows
    // whether a value was supplied. The length 2 is what predictMessageLength returns.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "처리상태",
            formatType = "",
            format = "",
            align = "right",
            length = 2,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.Integer pcsnStat = 0;
    public java.lang.Integer getPcsnStat()
    {
        return pcsnStat;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("pcsnStat")
    public void setPcsnStat(java.lang.Integer pcsnStat)
    {
        // The flag is raised even for setPcsnStat(null).
        isSet_pcsnStat = true;
        this.pcsnStat = pcsnStat;
    }

    // Object.clone has already copied pcsnStat, the flag and the htDynamicVariable reference; the
    // copy then gets its own side table. The null check below stores the same immutable Integer
    // either way.
    @Override
    public bxm.centercut.dto.SCC200101Out clone()
    {
        try
        {
            bxm.centercut.dto.SCC200101Out object = (bxm.centercut.dto.SCC200101Out) super.clone();
            object.htDynamicVariable = new Hashtable<String,Object>(this.htDynamicVariable);

            if (this.pcsnStat == null)
            {
                object.pcsnStat = null;
            }
            else
            {
                object.pcsnStat = this.pcsnStat;
            }
            return object;
        }
        catch (Exception e)
        {
            throw new CloneFailedException(e);
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        // Examples: pcsnStat 5 gives 31*1+5 = 36, while the default 0 and null both give 31,
        // though equals tells those two apart.
        result = prime * result + ((this.pcsnStat == null) ? 0 : this.pcsnStat.hashCode());
        return result;
    }

    @Override
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        bxm.centercut.dto.SCC200101Out other = (bxm.centercut.dto.SCC200101Out) obj;
        if (this.pcsnStat == null)
        {
            if (other.pcsnStat != null)
                return false;
        }
        else
        {
            if (!this.pcsnStat.equals(other.pcsnStat))
                return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n[bxm.ccmainmng.share.pc.SCC200101Out:\n");
        sb.append("\tpcsnStat: ");
        sb.append(this.pcsnStat == null ? "null" : this.getPcsnStat());
        sb.append("\n");
        sb.append("]\n");

        return sb.toString();
    }


    // Always 2, the annotated length, whatever pcsnStat holds.
    public long predictMessageLength()
    {
        long messageLen = 0;
        messageLen += 2;
        return messageLen;
    }

    @JsonIgnore
    public List<String> getFieldNames()
    {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pcsnStat");
        return fieldNames;
    }

    @JsonIgnore
    public Map<java.lang.String,java.lang.Object> getFieldValues()
    {
        Map<java.lang.String,java.lang.Object> fieldValueMap = new HashMap<java.lang.String,java.lang.Object>();
        fieldValueMap.put("pcsnStat", this.get("pcsnStat"));
        return fieldValueMap;
    }

    // Values for keys that are not declared fields
    @javax.xml.bind.annotation.XmlTransient
    @JsonIgnore
    private Hashtable<String,Object> htDynamicVariable = new Hashtable<String,Object>();

    // A null key throws NullPointerException at hashCode. Any key other than the declared one
    // reads the side table, which gives null when the key is absent.
    public Object get(String key)
    {
        switch(key.hashCode())
        {
            case -1308659966 :
               return this.getPcsnStat();
            default :
               if(htDynamicVariable.containsKey(key))
               {
                   return htDynamicVariable.get(key);
               }
               else
               {
                   return null;
               }
        }
    }

    // A non-Integer value for the declared key throws ClassCastException before the setter runs.
    // Other keys go into the Hashtable, which throws NullPointerException for a null value.
    public void set(String key, Object value)
    {
        switch(key.hashCode())
        {
            case -1308659966 :
               this.setPcsnStat((java.lang.Integer) value);
               break;
            default :
               htDynamicVariable.put(key, value);
               break;
        }
    }

}
