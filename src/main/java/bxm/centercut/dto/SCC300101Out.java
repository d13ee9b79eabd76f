/*
 * Carries the single result of a center-cut processing call, a two-digit processing status. It
 * exposes the status through typed accessors, a string-keyed get/set pair, field listings and a
 * fixed length prediction. The JSON binding and the keyed setter both go through setPcsnStat, so
 * the isSet flag records every assignment made by those routes. Keys other than the status field
 * are kept in a per-object dynamic table instead of being rejected.
 */
package bxm.centercut.dto;

import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.exception.CloneFailedException;
import bxm.omm.predict.FieldInfo;
import bxm.omm.predict.Predictable;
import bxm.omm.root.IOmmObject;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * BXM 센터컷 - 처리 완료
 *
 * BXM 센터컷  처리를 완료한다.
 */
@XmlType(propOrder={"pcsnStat"}, name="SCC300101Out")
@XmlRootElement(name="SCC300101Out")
public class SCC300101Out implements IOmmObject, Predictable, FieldInfo
{
	private static final long serialVersionUID = 301903792L;
	/**
	 * Omm Message 설명
	 */
	@XmlTransient
	public static final String OMM_DESCRIPTION = " ";

	// Stays false while pcsnStat still holds its initial 0. This lets callers tell the default
	// apart from an explicit assignment, even an explicit null.
	@XmlTransient
	private boolean isSet_pcsnStat = false; 
	protected boolean isSet_pcsnStat() { return this.isSet_pcsnStat;} 
	protected void setIsSet_pcsnStat(boolean value) { this.isSet_pcsnStat  = value;} 

	/**
     * 처리 상태
     * shortDesc: 처리상태 
     * integer: 2,0
	 */
	@BxmOmm_Field(referenceType="reference", description="처리상태", formatType="", format="", align="right", length=2, decimal=0, arrayReference="", fill="", comment="", validationRule="")
	private Integer pcsnStat = 0 ;

	public Integer getPcsnStat()
	{
		return this.pcsnStat;
	}

	@JsonProperty("pcsnStat")
	public void setPcsnStat(Integer pcsnStat)
	{
		this.isSet_pcsnStat = true;
		this.pcsnStat = pcsnStat;
	}

	/**
	 * Clone function
	 *
	 * @return SCC300101Out
	 * @exception CloneFailedException
	 */
	@Override
	public SCC300101Out clone()
	{
		try
		{
			// super.clone copies every field, including the isSet flag and the reference to the
			// dynamic table; the clone then gets its own copy of that table. The Integer is
			// immutable and can be shared as is.
			SCC300101Out object = (SCC300101Out) super.clone();
			object.htDynamicVariable = new Hashtable<String, Object>(this.htDynamicVariable);
			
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

	/**
	 * Hashcode function
	 *
	 * @return hashcode value
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A status of 5 gives 31 * 1 + 5 = 36. A null status gives 31, which matches equals
		// treating two nulls as equal.
		result = prime * result + ((pcsnStat == null) ? 0 : pcsnStat.hashCode());
		
		return result;
	}

	/**
	 * Equals function
	 *
	 * @param obj Object to compare
	 * @return If both object are equal, return true. Otherwise return false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes are compared exactly, so an instance never equals an instance of a subclass.
		if (getClass() != obj.getClass())
			return false;

		SCC300101Out other = (SCC300101Out) obj;
		if (pcsnStat == null)
		{
			if (other.pcsnStat != null)
				return false;
		}
		else if (!pcsnStat.equals(other.pcsnStat))
			return false;
		
		return true;
	}

	/**
	 * ToString function
	 * 
	 * @return This object string
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("\n[bxm.cconexec.share.pc.dto.SCC300101Out:\n");
		sb.append("\tpcsnStat: ").append(pcsnStat == null ? "null" : getPcsnStat()).append("\n");
		sb.append("]\n");

		return sb.toString();
	}
	
	/**
	 * Predict total message length of this dto
	 * 
	 * @return If message length is fixed, return message length. Otherwise return message base length
	 */
	public long predictMessageLength()
	{
		long messageLen = 0;

		// The status is declared with length 2, so the message is always exactly two characters.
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
	public Map<String, Object> getFieldValues()
	{
		Map<String, Object> fieldValueMap = new HashMap<String, Object>();

		fieldValueMap.put("pcsnStat", get("pcsnStat"));

		return fieldValueMap;
	}
	
	@XmlTransient@JsonIgnore
	private Hashtable<String, Object> htDynamicVariable = new Hashtable<String, Object>();

	public Object get(String key)
	{
		// A null key throws NullPointerException here. A key whose hash matches the case constant
		// goes to the typed getter; any other key is looked up in the dynamic table and yields
		// null when absent.
		switch(key.hashCode())
		{
			case -1308659966: return getPcsnStat();
			default : break;
		}

		if (htDynamicVariable.containsKey(key))
		{
			return htDynamicVariable.get(key);
		}

		return null;
	}

	public void set(String key, Object value)
	{		
		switch(key.hashCode())
		{
			// The value must be an Integer or null, otherwise the cast throws ClassCastException.
			// Other keys go into the Hashtable, which rejects a null value.
			case -1308659966: setPcsnStat((Integer)value); return;
		}

		htDynamicVariable.put(key, value);
	}
	
}
