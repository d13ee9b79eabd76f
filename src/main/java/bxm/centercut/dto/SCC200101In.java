/*
 * Carries the eleven input values of an SCC200101 call as a flat record for JAXB
 * (XmlType/XmlRootElement), Jackson (JsonProperty on the setters) and the BXM OMM interfaces it
 * implements. Every declared field has a getter, a setter that also raises a matching isSet flag,
 * and a BxmOmm_Field annotation whose length predictMessageLength adds up in declaration order.
 * Values can be read and written through the typed accessors or by string key through get and set.
 * Those two switch on the key's hash and send any other key to a side Hashtable, and
 * getFieldValues reads back through get. equals, hashCode and toString look only at the eleven
 * declared fields, never at the isSet flags or the side table.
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

/**
 * The propOrder list fixes the JAXB element order. getFieldNames, predictMessageLength, hashCode,
 * equals and toString all walk the fields in this same order, so a new field has to be added to
 * each of them at the matching position.
 */
@javax.xml.bind.annotation.XmlType(propOrder={"domainId","ccId","pcsnDt","acptNo","execNo","tnNo","reExecYn","srvrId","srvrIp","uuid","ccMainUrl"}, name = "SCC200101In")
@javax.xml.bind.annotation.XmlRootElement(name = "SCC200101In")
public class SCC200101In implements IOmmObject, Predictable, FieldInfo
{
    private static final long serialVersionUID = 797839665;

    @javax.xml.bind.annotation.XmlTransient
    public static final java.lang.String OMM_DESCRIPTION = "";

    // Records whether setDomainId has been called, even with null, so a caller can tell an
    // explicit null from a field that was never set. XmlTransient keeps it out of the XML, and it
    // plays no part in equals, hashCode or toString. The same pattern repeats for every field
    // below.
    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_domainId = false;
    protected boolean isSet_domainId()
    {
        return isSet_domainId;
    }
    // Lets subclasses or package code clear or raise the flag without touching the value, for
    // example to mark a field as unset again after it was filled.
    protected void setIsSet_domainId(boolean value)
    {
        isSet_domainId = value;
    }

    // The length of 20 here is the first 20 that predictMessageLength adds, so changing a length
    // in any annotation needs the matching constant there changed too.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "도메인ID",
            formatType = "",
            format = "",
            align = "left",
            length = 20,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String domainId = null;
    public java.lang.String getDomainId()
    {
        return domainId;
    }
    // Jackson deserializes through this setter because of JsonProperty, so every field present in
    // incoming JSON also gets its isSet flag raised.
    @com.fasterxml.jackson.annotation.JsonProperty("domainId")
    public void setDomainId(java.lang.String domainId)
    {
        // The flag is raised unconditionally, before the assignment, so setDomainId(null) still
        // counts as set.
        isSet_domainId = true;
        this.domainId = domainId;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_ccId = false;
    protected boolean isSet_ccId()
    {
        return isSet_ccId;
    }
    protected void setIsSet_ccId(boolean value)
    {
        isSet_ccId = value;
    }

    @BxmOmm_Field(
            referenceType = "reference",
            description = "CCID",
            formatType = "",
            format = "",
            align = "left",
            length = 9,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String ccId = null;
    public java.lang.String getCcId()
    {
        return ccId;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("ccId")
    public void setCcId(java.lang.String ccId)
    {
        isSet_ccId = true;
        this.ccId = ccId;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_pcsnDt = false;
    protected boolean isSet_pcsnDt()
    {
        return isSet_pcsnDt;
    }
    protected void setIsSet_pcsnDt(boolean value)
    {
        isSet_pcsnDt = value;
    }

    @BxmOmm_Field(
            referenceType = "reference",
            description = "처리일자",
            formatType = "",
            format = "",
            align = "left",
            length = 8,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String pcsnDt = null;
    public java.lang.String getPcsnDt()
    {
        return pcsnDt;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("pcsnDt")
    public void setPcsnDt(java.lang.String pcsnDt)
    {
        isSet_pcsnDt = true;
        this.pcsnDt = pcsnDt;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_acptNo = false;
    protected boolean isSet_acptNo()
    {
        return isSet_acptNo;
    }
    protected void setIsSet_acptNo(boolean value)
    {
        isSet_acptNo = value;
    }

    // Unlike the String fields, this Integer starts at 0 rather than null, so getAcptNo returns 0
    // on a fresh object and only isSet_acptNo shows whether that 0 was supplied. The length 3 is
    // the 3 in predictMessageLength.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "접수번호",
            formatType = "",
            format = "",
            align = "right",
            length = 3,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.Integer acptNo = 0;
    public java.lang.Integer getAcptNo()
    {
        return acptNo;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("acptNo")
    public void setAcptNo(java.lang.Integer acptNo)
    {
        // setAcptNo(null) is accepted and stores null, replacing the default 0 while still marking
        // the field as set.
        isSet_acptNo = true;
        this.acptNo = acptNo;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_execNo = false;
    protected boolean isSet_execNo()
    {
        return isSet_execNo;
    }
    protected void setIsSet_execNo(boolean value)
    {
        isSet_execNo = value;
    }

    @BxmOmm_Field(
            referenceType = "reference",
            description = "실행번호",
            formatType = "",
            format = "",
            align = "right",
            length = 6,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.Integer execNo = 0;
    public java.lang.Integer getExecNo()
    {
        return execNo;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("execNo")
    public void setExecNo(java.lang.Integer execNo)
    {
        isSet_execNo = true;
        this.execNo = execNo;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_tnNo = false;
    protected boolean isSet_tnNo()
    {
        return isSet_tnNo;
    }
    protected void setIsSet_tnNo(boolean value)
    {
        isSet_tnNo = value;
    }

    // At length 2 this is the smallest numeric slot, the 2 in predictMessageLength.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "회차번호",
            formatType = "",
            format = "",
            align = "right",
            length = 2,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.Integer tnNo = 0;
    public java.lang.Integer getTnNo()
    {
        return tnNo;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("tnNo")
    public void setTnNo(java.lang.Integer tnNo)
    {
        isSet_tnNo = true;
        this.tnNo = tnNo;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_reExecYn = false;
    protected boolean isSet_reExecYn()
    {
        return isSet_reExecYn;
    }
    protected void setIsSet_reExecYn(boolean value)
    {
        isSet_reExecYn = value;
    }

    // Length 1 is the single 1 that predictMessageLength adds.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "재실행여부",
            formatType = "",
            format = "",
            align = "left",
            length = 1,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String reExecYn = null;
    public java.lang.String getReExecYn()
    {
        return reExecYn;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("reExecYn")
    public void setReExecYn(java.lang.String reExecYn)
    {
        isSet_reExecYn = true;
        this.reExecYn = reExecYn;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_srvrId = false;
    protected boolean isSet_srvrId()
    {
        return isSet_srvrId;
    }
    protected void setIsSet_srvrId(boolean value)
    {
        isSet_srvrId = value;
    }

    @BxmOmm_Field(
            referenceType = "reference",
            description = "서버ID",
            formatType = "",
            format = "",
            align = "left",
            length = 4,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String srvrId = null;
    public java.lang.String getSrvrId()
    {
        return srvrId;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("srvrId")
    public void setSrvrId(java.lang.String srvrId)
    {
        isSet_srvrId = true;
        this.srvrId = srvrId;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_srvrIp = false;
    protected boolean isSet_srvrIp()
    {
        return isSet_srvrIp;
    }
    protected void setIsSet_srvrIp(boolean value)
    {
        isSet_srvrIp = value;
    }

    @BxmOmm_Field(
            referenceType = "reference",
            description = "서버IP",
            formatType = "",
            format = "",
            align = "left",
            length = 20,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String srvrIp = null;
    public java.lang.String getSrvrIp()
    {
        return srvrIp;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("srvrIp")
    public void setSrvrIp(java.lang.String srvrIp)
    {
        isSet_srvrIp = true;
        this.srvrIp = srvrIp;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_uuid = false;
    protected boolean isSet_uuid()
    {
        return isSet_uuid;
    }
    protected void setIsSet_uuid(boolean value)
    {
        isSet_uuid = value;
    }

    // Length 40 is the 40 in predictMessageLength.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "UUID",
            formatType = "",
            format = "",
            align = "left",
            length = 40,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String uuid = null;
    public java.lang.String getUuid()
    {
        return uuid;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("uuid")
    public void setUuid(java.lang.String uuid)
    {
        isSet_uuid = true;
        this.uuid = uuid;
    }

    @javax.xml.bind.annotation.XmlTransient
    private boolean isSet_ccMainUrl = false;
    protected boolean isSet_ccMainUrl()
    {
        return isSet_ccMainUrl;
    }
    protected void setIsSet_ccMainUrl(boolean value)
    {
        isSet_ccMainUrl = value;
    }

    // At length 256 this field is the largest slot, 256 of the 369 that predictMessageLength
    // reports.
    @BxmOmm_Field(
            referenceType = "reference",
            description = "CC메인URL",
            formatType = "",
            format = "",
            align = "left",
            length = 256,
            decimal = 0,
            arrayReference = "",
            fill = "",
            comment = "",
            validationRule = "")
    private java.lang.String ccMainUrl = null;
    public java.lang.String getCcMainUrl()
    {
        return ccMainUrl;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("ccMainUrl")
    public void setCcMainUrl(java.lang.String ccMainUrl)
    {
        isSet_ccMainUrl = true;
        this.ccMainUrl = ccMainUrl;
    }

    // Returns a copy made by super.clone, which here is Object.clone because the class extends
    // Object directly. That call makes a field-by-field copy of all values, all isSet flags and
    // the htDynamicVariable reference; the copy then gets its own side table, so a key stored
    // through set on one does not show up through get on the other.
    @Override
    public bxm.centercut.dto.SCC200101In clone()
    {
        try
        {
            bxm.centercut.dto.SCC200101In object = (bxm.centercut.dto.SCC200101In) super.clone();
            object.htDynamicVariable = new Hashtable<String,Object>(this.htDynamicVariable);

            // Both branches store the same reference, so each of these blocks leaves the value
            // that super.clone already copied. String and Integer are immutable, so the shared
            // reference lets neither object change the other's value.
            if (this.domainId == null)
            {
                object.domainId = null;
            }
            else
            {
                object.domainId = this.domainId;
            }
            if (this.ccId == null)
            {
                object.ccId = null;
            }
            else
            {
                object.ccId = this.ccId;
            }
            if (this.pcsnDt == null)
            {
                object.pcsnDt = null;
            }
            else
            {
                object.pcsnDt = this.pcsnDt;
            }
            if (this.acptNo == null)
            {
                object.acptNo = null;
            }
            else
            {
                object.acptNo = this.acptNo;
            }
            if (this.execNo == null)
            {
                object.execNo = null;
            }
            else
            {
                object.execNo = this.execNo;
            }
            if (this.tnNo == null)
            {
                object.tnNo = null;
            }
            else
            {
                object.tnNo = this.tnNo;
            }
            if (this.reExecYn == null)
            {
                object.reExecYn = null;
            }
            else
            {
                object.reExecYn = this.reExecYn;
            }
            if (this.srvrId == null)
            {
                object.srvrId = null;
            }
            else
            {
                object.srvrId = this.srvrId;
            }
            if (this.srvrIp == null)
            {
                object.srvrIp = null;
            }
            else
            {
                object.srvrIp = this.srvrIp;
            }
            if (this.uuid == null)
            {
                object.uuid = null;
            }
            else
            {
                object.uuid = this.uuid;
            }
            if (this.ccMainUrl == null)
            {
                object.ccMainUrl = null;
            }
            else
            {
                object.ccMainUrl = this.ccMainUrl;
            }
            return object;
        }
        catch (Exception e)
        {
            // Any failure, including the CloneNotSupportedException that Object.clone throws when
            // the class is not Cloneable, leaves as an unchecked CloneFailedException.
            throw new CloneFailedException(e);
        }
    }

    // Folds the eleven declared fields in propOrder order with the multiply-by-31 scheme, in int
    // arithmetic that wraps on overflow. The isSet flags and htDynamicVariable are left out, as in
    // equals, so objects that are equal under equals always hash alike.
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        // A null field adds 0, and a numeric field holding 0 also adds 0 because Integer 0 hashes
        // to 0, so null and 0 collide here while equals still tells them apart. Example: with all
        // eleven fields null, the result is 1 multiplied by 31 eleven times, wrapped to int.
        result = prime * result + ((this.domainId == null) ? 0 : this.domainId.hashCode());
        result = prime * result + ((this.ccId == null) ? 0 : this.ccId.hashCode());
        result = prime * result + ((this.pcsnDt == null) ? 0 : this.pcsnDt.hashCode());
        result = prime * result + ((this.acptNo == null) ? 0 : this.acptNo.hashCode());
        result = prime * result + ((this.execNo == null) ? 0 : this.execNo.hashCode());
        result = prime * result + ((this.tnNo == null) ? 0 : this.tnNo.hashCode());
        result = prime * result + ((this.reExecYn == null) ? 0 : this.reExecYn.hashCode());
        result = prime * result + ((this.srvrId == null) ? 0 : this.srvrId.hashCode());
        result = prime * result + ((this.srvrIp == null) ? 0 : this.srvrIp.hashCode());
        result = prime * result + ((this.uuid == null) ? 0 : this.uuid.hashCode());
        result = prime * result + ((this.ccMainUrl == null) ? 0 : this.ccMainUrl.hashCode());
        return result;
    }

    // The getClass comparison means a subclass instance never equals an SCC200101In, even with the
    // same field values, which keeps equals symmetric.
    @Override
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        bxm.centercut.dto.SCC200101In other = (bxm.centercut.dto.SCC200101In) obj;
        // Each block is a null-safe comparison: two nulls match, a null against a value fails, and
        // otherwise the field's own equals decides. For the Integer fields that compares numeric
        // values, so 0 matches 0 across objects. The first mismatch returns false without checking
        // later fields.
        if (this.domainId == null)
        {
            if (other.domainId != null)
                return false;
        }
        else
        {
            if (!this.domainId.equals(other.domainId))
                return false;
        }
        if (this.ccId == null)
        {
            if (other.ccId != null)
                return false;
        }
        else
        {
            if (!this.ccId.equals(other.ccId))
                return false;
        }
        if (this.pcsnDt == null)
        {
            if (other.pcsnDt != null)
                return false;
        }
        else
        {
            if (!this.pcsnDt.equals(other.pcsnDt))
                return false;
        }
        if (this.acptNo == null)
        {
            if (other.acptNo != null)
                return false;
        }
        else
        {
            if (!this.acptNo.equals(other.acptNo))
                return false;
        }
        if (this.execNo == null)
        {
            if (other.execNo != null)
                return false;
        }
        else
        {
            if (!this.execNo.equals(other.execNo))
                return false;
        }
        if (this.tnNo == null)
        {
            if (other.tnNo != null)
                return false;
        }
        else
        {
            if (!this.tnNo.equals(other.tnNo))
                return false;
        }
        if (this.reExecYn == null)
        {
            if (other.reExecYn != null)
                return false;
        }
        else
        {
            if (!this.reExecYn.equals(other.reExecYn))
                return false;
        }
        if (this.srvrId == null)
        {
            if (other.srvrId != null)
                return false;
        }
        else
        {
            if (!this.srvrId.equals(other.srvrId))
                return false;
        }
        if (this.srvrIp == null)
        {
            if (other.srvrIp != null)
                return false;
        }
        else
        {
            if (!this.srvrIp.equals(other.srvrIp))
                return false;
        }
        if (this.uuid == null)
        {
            if (other.uuid != null)
                return false;
        }
        else
        {
            if (!this.uuid.equals(other.uuid))
                return false;
        }
        if (this.ccMainUrl == null)
        {
            if (other.ccMainUrl != null)
                return false;
        }
        else
        {
            if (!this.ccMainUrl.equals(other.ccMainUrl))
                return false;
        }
        return true;
    }

    // Builds a multi-line dump with one tab-indented name: value line per declared field, framed
    // by a bracketed header line and a closing bracket. The isSet flags and the side table are not
    // shown.
    @Override
    public java.lang.String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n[bxm.centercut.dto.SCC200101In:\n");
        sb.append("\tdomainId: ");
        sb.append(this.domainId == null ? "null" : this.getDomainId());
        sb.append("\n");
        sb.append("\tccId: ");
        sb.append(this.ccId == null ? "null" : this.getCcId());
        sb.append("\n");
        sb.append("\tpcsnDt: ");
        sb.append(this.pcsnDt == null ? "null" : this.getPcsnDt());
        sb.append("\n");
        sb.append("\tacptNo: ");
        // Integer values go through append(Object), which appends their decimal text, so an acptNo
        // that was never set prints 0, not null.
        sb.append(this.acptNo == null ? "null" : this.getAcptNo());
        sb.append("\n");
        sb.append("\texecNo: ");
        sb.append(this.execNo == null ? "null" : this.getExecNo());
        sb.append("\n");
        sb.append("\ttnNo: ");
        sb.append(this.tnNo == null ? "null" : this.getTnNo());
        sb.append("\n");
        sb.append("\treExecYn: ");
        sb.append(this.reExecYn == null ? "null" : this.getReExecYn());
        sb.append("\n");
        sb.append("\tsrvrId: ");
        sb.append(this.srvrId == null ? "null" : this.getSrvrId());
        sb.append("\n");
        sb.append("\tsrvrIp: ");
        sb.append(this.srvrIp == null ? "null" : this.getSrvrIp());
        sb.append("\n");
        sb.append("\tuuid: ");
        sb.append(this.uuid == null ? "null" : this.getUuid());
        sb.append("\n");
        sb.append("\tccMainUrl: ");
        sb.append(this.ccMainUrl == null ? "null" : this.getCcMainUrl());
        sb.append("\n");
        sb.append("]\n");

        return sb.toString();
    }


    // Returns a constant total that does not depend on current values: the annotation lengths in
    // field order, 20+9+8+3+6+2+1+4+20+40+256 = 369. Keys kept in htDynamicVariable add nothing.
    public long predictMessageLength()
    {
        long messageLen = 0;
        messageLen += 20;
        messageLen += 9;
        messageLen += 8;
        messageLen += 3;
        messageLen += 6;
        messageLen += 2;
        messageLen += 1;
        messageLen += 4;
        messageLen += 20;
        messageLen += 40;
        messageLen += 256;
        return messageLen;
    }

    // Builds a fresh list on every call, so callers may modify it without affecting this object.
    // The order matches propOrder, and side-table keys are never listed. JsonIgnore stops Jackson
    // from emitting the list as a fieldNames property.
    @JsonIgnore
    public List<String> getFieldNames()
    {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("domainId");
        fieldNames.add("ccId");
        fieldNames.add("pcsnDt");
        fieldNames.add("acptNo");
        fieldNames.add("execNo");
        fieldNames.add("tnNo");
        fieldNames.add("reExecYn");
        fieldNames.add("srvrId");
        fieldNames.add("srvrIp");
        fieldNames.add("uuid");
        fieldNames.add("ccMainUrl");
        return fieldNames;
    }

    // Fills a new HashMap by calling get for each declared name, so values pass through the same
    // switch that outside callers of get use. HashMap keeps no order, null values are stored as
    // entries, and side-table keys are not included. JsonIgnore keeps the map out of JSON output.
    @JsonIgnore
    public Map<java.lang.String,java.lang.Object> getFieldValues()
    {
        Map<java.lang.String,java.lang.Object> fieldValueMap = new HashMap<java.lang.String,java.lang.Object>();
        fieldValueMap.put("domainId", this.get("domainId"));
        fieldValueMap.put("ccId", this.get("ccId"));
        fieldValueMap.put("pcsnDt", this.get("pcsnDt"));
        fieldValueMap.put("acptNo", this.get("acptNo"));
        fieldValueMap.put("execNo", this.get("execNo"));
        fieldValueMap.put("tnNo", this.get("tnNo"));
        fieldValueMap.put("reExecYn", this.get("reExecYn"));
        fieldValueMap.put("srvrId", this.get("srvrId"));
        fieldValueMap.put("srvrIp", this.get("srvrIp"));
        fieldValueMap.put("uuid", this.get("uuid"));
        fieldValueMap.put("ccMainUrl", this.get("ccMainUrl"));
        return fieldValueMap;
    }

    // Values for keys that are not declared fields
    @javax.xml.bind.annotation.XmlTransient
    @JsonIgnore
    private Hashtable<String,Object> htDynamicVariable = new Hashtable<String,Object>();

    // Routes on key.hashCode() so each declared name reaches its getter in one switch, and a null
    // key throws NullPointerException from that call. The return type is Object, so numeric fields
    // come back as Integer and callers must cast.
    public Object get(String key)
    {
        switch(key.hashCode())
        {
            case 1129430271 :
               return this.getDomainId();
            case 3046811 :
               return this.getCcId();
            case -993539906 :
               return this.getPcsnDt();
            case -1423060473 :
               return this.getAcptNo();
            case -1289493966 :
               return this.getExecNo();
            case 3563995 :
               return this.getTnNo();
            case -1650185319 :
               return this.getReExecYn();
            case -893706282 :
               return this.getSrvrId();
            case -893706270 :
               return this.getSrvrIp();
            case 3601339 :
               return this.getUuid();
            case 390865014 :
               return this.getCcMainUrl();
            // Any other key is looked up in the side table, which gives null when the key is
            // absent.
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

    // Writes a declared field through its typed setter, which also raises its isSet flag, and
    // stores any other key in the side table, replacing an earlier entry for that key.
    public void set(String key, Object value)
    {
        switch(key.hashCode())
        {
            case 1129430271 :
               this.setDomainId((java.lang.String) value);
               break;
            case 3046811 :
               this.setCcId((java.lang.String) value);
               break;
            case -993539906 :
               this.setPcsnDt((java.lang.String) value);
               break;
            case -1423060473 :
               // The cast happens before the setter runs. Passing, for example, a Long or the
               // String "5" throws ClassCastException and leaves both the value and isSet_acptNo
               // untouched.
               this.setAcptNo((java.lang.Integer) value);
               break;
            case -1289493966 :
               this.setExecNo((java.lang.Integer) value);
               break;
            case 3563995 :
               this.setTnNo((java.lang.Integer) value);
               break;
            case -1650185319 :
               this.setReExecYn((java.lang.String) value);
               break;
            case -893706282 :
               this.setSrvrId((java.lang.String) value);
               break;
            case -893706270 :
               this.setSrvrIp((java.lang.String) value);
               break;
            case 3601339 :
               this.setUuid((java.lang.String) value);
               break;
            case 390865014 :
               this.setCcMainUrl((java.lang.String) value);
               break;
            default :
               // Hashtable rejects null, so calling set with an undeclared key and a null value
               // throws NullPointerException. A declared key with null just stores null in the
               // field.
               htDynamicVariable.put(key, value);
               break;
        }
    }

}
