/*
 * Holds the sixteen input values of one request as a plain data object that the bxm OMM framework,
 * JAXB and Jackson can all read and write. Every field has a getter, a setter that also raises a
 * matching isSet flag, and a @BxmOmm_Field entry giving its fixed width and alignment, and
 * predictMessageLength adds those widths up. The generic get and set methods route a field name to
 * the typed accessors and fall back to a side map for any other name, and getFieldValues builds
 * its map through get. clone, equals, hashCode and toString cover the same sixteen fields in one
 * fixed order and ignore both the isSet flags and the side map.
 */
package bxm.centercut.dto;

import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.exception.CloneFailedException;
import bxm.omm.predict.FieldInfo;
import bxm.omm.predict.Predictable;
import bxm.omm.root.IOmmObject;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order JAXB writes and reads. It matches the order used by
 * getFieldNames, hashCode, equals, toString and predictMessageLength, so a new field has to go
 * into every one of these lists at the same position to keep them aligned.
 */
@XmlType(name = "SCC300101In", propOrder = { "domainId", "ccId", "pcsnDt", "acptNo", "execNo", "tnNo", "svrSer", "onSvcTrxCd", "srvrIp", "portNo", "reExecYn", "ccMainUrl", "srchEndSqno", "srchSrtSqno", "seriPcsnKey", "procTrxCd" })
@XmlRootElement(name = "SCC300101In")
public class SCC300101In implements IOmmObject, Predictable, FieldInfo {

    // Java serialization compares this value with the one stored in a stream, so changing it makes
    // instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = -267356029L;

    @XmlTransient
    public static final String OMM_DESCRIPTION = " ";

    // Records whether setDomainId has been called, even with null. It starts false, and only the
    // setter or setIsSet_domainId changes it. Every field below repeats this pattern, and none of
    // the flags take part in equals, hashCode, toString or getFieldValues.
    @XmlTransient
    private boolean isSet_domainId  = false;
    
    // Protected, so only subclasses and classes in this package can ask whether a value was
    // supplied explicitly or left at its default.
    protected boolean isSet_domainId() {
        return isSet_domainId;
    }
    
    // Changes the flag without touching the stored value, so a field can be marked unset while
    // still holding data.
    protected void setIsSet_domainId(boolean value) {
        isSet_domainId = value;
    }

    // Left aligned in a fixed width of 20. This length is the first 20 added in
    // predictMessageLength, and the two must change together.
    @BxmOmm_Field(referenceType = "reference", description = "도메인ID", formatType = "", format = "", align = "left", length = 20, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String domainId = null;

    public String getDomainId() {
        return this.domainId;
    }

    @JsonProperty("domainId")
    public void setDomainId(String domainId) {
        // The flag is raised before the value is stored and whatever the argument is, so
        // setDomainId(null) still counts as set.
        this.isSet_domainId = true;
        this.domainId = domainId;
    }
    
    @XmlTransient
    private boolean isSet_ccId  = false;
    
    protected boolean isSet_ccId() {
        return isSet_ccId;
    }
    
    protected void setIsSet_ccId(boolean value) {
        isSet_ccId = value;
    }

    // Width 9, left aligned; the second addend in predictMessageLength.
    @BxmOmm_Field(referenceType = "reference", description = "CCID", formatType = "", format = "", align = "left", length = 9, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String ccId = null;

    public String getCcId() {
        return this.ccId;
    }

    @JsonProperty("ccId")
    public void setCcId(String ccId) {
        this.isSet_ccId = true;
        this.ccId = ccId;
    }
    
    @XmlTransient
    private boolean isSet_pcsnDt  = false;
    
    protected boolean isSet_pcsnDt() {
        return isSet_pcsnDt;
    }
    
    protected void setIsSet_pcsnDt(boolean value) {
        isSet_pcsnDt = value;
    }

    // Kept as an 8-wide String, so nothing here parses or checks it as a date.
    @BxmOmm_Field(referenceType = "reference", description = "처리일자", formatType = "", format = "", align = "left", length = 8, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String pcsnDt = null;

    public String getPcsnDt() {
        return this.pcsnDt;
    }

    @JsonProperty("pcsnDt")
    public void setPcsnDt(String pcsnDt) {
        this.isSet_pcsnDt = true;
        this.pcsnDt = pcsnDt;
    }
    
    @XmlTransient
    private boolean isSet_acptNo  = false;
    
    protected boolean isSet_acptNo() {
        return isSet_acptNo;
    }
    
    protected void setIsSet_acptNo(boolean value) {
        isSet_acptNo = value;
    }

    // Numeric fields are Integer with a default of 0 rather than null, so a fresh object reports 0
    // while isSet_acptNo is still false. The value is right aligned in a width of 3. Nothing here
    // checks that it fits.
    @BxmOmm_Field(referenceType = "reference", description = "접수번호", formatType = "", format = "", align = "right", length = 3, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private Integer acptNo = 0;

    public Integer getAcptNo() {
        return this.acptNo;
    }

    @JsonProperty("acptNo")
    public void setAcptNo(Integer acptNo) {
        this.isSet_acptNo = true;
        // Accepts null even though the default is 0, so later readers of getAcptNo must allow for
        // null once this setter has been used.
        this.acptNo = acptNo;
    }
    
    @XmlTransient
    private boolean isSet_execNo  = false;
    
    protected boolean isSet_execNo() {
        return isSet_execNo;
    }
    
    protected void setIsSet_execNo(boolean value) {
        isSet_execNo = value;
    }

    @BxmOmm_Field(referenceType = "reference", description = "실행번호", formatType = "", format = "", align = "right", length = 6, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private Integer execNo = 0;

    public Integer getExecNo() {
        return this.execNo;
    }

    @JsonProperty("execNo")
    public void setExecNo(Integer execNo) {
        this.isSet_execNo = true;
        this.execNo = execNo;
    }
    
    @XmlTransient
    private boolean isSet_tnNo  = false;
    
    protected boolean isSet_tnNo() {
        return isSet_tnNo;
    }
    
    protected void setIsSet_tnNo(boolean value) {
        isSet_tnNo = value;
    }

    // Width 2, right aligned, so the fixed layout has room for at most two digits.
    @BxmOmm_Field(referenceType = "reference", description = "회차번호", formatType = "", format = "", align = "right", length = 2, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private Integer tnNo = 0;

    public Integer getTnNo() {
        return this.tnNo;
    }

    @JsonProperty("tnNo")
    public void setTnNo(Integer tnNo) {
        this.isSet_tnNo = true;
        this.tnNo = tnNo;
    }
    
    @XmlTransient
    private boolean isSet_svrSer  = false;
    
    protected boolean isSet_svrSer() {
        return isSet_svrSer;
    }
    
    protected void setIsSet_svrSer(boolean value) {
        isSet_svrSer = value;
    }

    @BxmOmm_Field(referenceType = "reference", description = "서버순서", formatType = "", format = "", align = "right", length = 4, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private Integer svrSer = 0;

    public Integer getSvrSer() {
        return this.svrSer;
    }

    @JsonProperty("svrSer")
    public void setSvrSer(Integer svrSer) {
        this.isSet_svrSer = true;
        this.svrSer = svrSer;
    }
    
    @XmlTransient
    private boolean isSet_onSvcTrxCd  = false;
    
    protected boolean isSet_onSvcTrxCd() {
        return isSet_onSvcTrxCd;
    }
    
    protected void setIsSet_onSvcTrxCd(boolean value) {
        isSet_onSvcTrxCd = value;
    }

    // Left aligned String of width 10, the eighth addend in predictMessageLength.
    @BxmOmm_Field(referenceType = "reference", description = "온라인서비스거래코드", formatType = "", format = "", align = "left", length = 10, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String onSvcTrxCd = null;

    public String getOnSvcTrxCd() {
        return this.onSvcTrxCd;
    }

    @JsonProperty("onSvcTrxCd")
    public void setOnSvcTrxCd(String onSvcTrxCd) {
        this.isSet_onSvcTrxCd = true;
        this.onSvcTrxCd = onSvcTrxCd;
    }
    
    @XmlTransient
    private boolean isSet_srvrIp  = false;
    
    protected boolean isSet_srvrIp() {
        return isSet_srvrIp;
    }
    
    protected void setIsSet_srvrIp(boolean value) {
        isSet_srvrIp = value;
    }

    // Held as a free-form String of width 20. No address format is parsed or checked.
    @BxmOmm_Field(referenceType = "reference", description = "서버IP", formatType = "", format = "", align = "left", length = 20, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String srvrIp = null;

    public String getSrvrIp() {
        return this.srvrIp;
    }

    @JsonProperty("srvrIp")
    public void setSrvrIp(String srvrIp) {
        this.isSet_srvrIp = true;
        this.srvrIp = srvrIp;
    }
    
    @XmlTransient
    private boolean isSet_portNo  = false;
    
    protected boolean isSet_portNo() {
        return isSet_portNo;
    }
    
    protected void setIsSet_portNo(boolean value) {
        isSet_portNo = value;
    }

    @BxmOmm_Field(referenceType = "reference", description = " 포트번호", formatType = "", format = "", align = "right", length = 6, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private Integer portNo = 0;

    public Integer getPortNo() {
        return this.portNo;
    }

    @JsonProperty("portNo")
    public void setPortNo(Integer portNo) {
        this.isSet_portNo = true;
        this.portNo = portNo;
    }
    
    @XmlTransient
    private boolean isSet_reExecYn  = false;
    
    protected boolean isSet_reExecYn() {
        return isSet_reExecYn;
    }
    
    protected void setIsSet_reExecYn(boolean value) {
        isSet_reExecYn = value;
    }

    // A one-character String. Any value, including null or a longer string, is stored as given.
    @BxmOmm_Field(referenceType = "reference", description = "재실행여부", formatType = "", format = "", align = "left", length = 1, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String reExecYn = null;

    public String getReExecYn() {
        return this.reExecYn;
    }

    @JsonProperty("reExecYn")
    public void setReExecYn(String reExecYn) {
        this.isSet_reExecYn = true;
        this.reExecYn = reExecYn;
    }
    
    @XmlTransient
    private boolean isSet_ccMainUrl  = false;
    
    protected boolean isSet_ccMainUrl() {
        return isSet_ccMainUrl;
    }
    
    protected void setIsSet_ccMainUrl(boolean value) {
        isSet_ccMainUrl = value;
    }

    // At width 256 this is by far the widest field, 256 of the 495 counted by
    // predictMessageLength.
    @BxmOmm_Field(referenceType = "reference", description = "ccMain Url", formatType = "", format = "", align = "left", length = 256, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String ccMainUrl = null;

    public String getCcMainUrl() {
        return this.ccMainUrl;
    }

    @JsonProperty("ccMainUrl")
    public void setCcMainUrl(String ccMainUrl) {
        this.isSet_ccMainUrl = true;
        this.ccMainUrl = ccMainUrl;
    }
    
    @XmlTransient
    private boolean isSet_srchEndSqno  = false;
    
    protected boolean isSet_srchEndSqno() {
        return isSet_srchEndSqno;
    }
    
    protected void setIsSet_srchEndSqno(boolean value) {
        isSet_srchEndSqno = value;
    }
    
    // Parses with new BigDecimal(String), so "12" gives scale 0 and "12.0" gives scale 1. The flag
    // is raised before parsing, so a null argument (NullPointerException) or a non-numeric one
    // (NumberFormatException) leaves the flag true while the old value stays.
    public void setSrchEndSqno(String value) {
        this.isSet_srchEndSqno = true;
        this.srchEndSqno = new BigDecimal(value);
    }
    
    // BigDecimal.valueOf(double) goes through Double.toString, so 5.0 is stored as 5.0 with scale
    // 1, and 0.1 stays exactly 0.1 instead of its binary expansion.
    public void setSrchEndSqno(double value) {
        this.isSet_srchEndSqno = true;
        this.srchEndSqno = BigDecimal.valueOf(value);
    }
    
    // A long gives scale 0, so setSrchEndSqno(5L) and setSrchEndSqno(5.0) store values that
    // compareTo ranks equal but equals treats as different.
    public void setSrchEndSqno(long value) {
        this.isSet_srchEndSqno = true;
        this.srchEndSqno = BigDecimal.valueOf(value);
    }

    // Defaults to 0.0 with scale 1, not to a scale-0 zero. Because BigDecimal.equals also compares
    // scale, a fresh object and one given setSrchEndSqno(0L) are not equal and usually hash
    // differently.
    @BxmOmm_Field(referenceType = "reference", description = "검색종료일련번호", formatType = "", format = "", align = "right", length = 15, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private BigDecimal srchEndSqno = new BigDecimal("0.0");

    public BigDecimal getSrchEndSqno() {
        return this.srchEndSqno;
    }

    // Only this overload carries @JsonProperty, so Jackson binds JSON through the BigDecimal
    // setter, and the String, double and long overloads serve Java callers.
    @JsonProperty("srchEndSqno")
    public void setSrchEndSqno(BigDecimal srchEndSqno) {
        this.isSet_srchEndSqno = true;
        this.srchEndSqno = srchEndSqno;
    }
    
    @XmlTransient
    private boolean isSet_srchSrtSqno  = false;
    
    protected boolean isSet_srchSrtSqno() {
        return isSet_srchSrtSqno;
    }
    
    protected void setIsSet_srchSrtSqno(boolean value) {
        isSet_srchSrtSqno = value;
    }
    
    // Same parsing and scale rules as the srchEndSqno overloads. Nothing in this class checks that
    // srchSrtSqno is at most srchEndSqno.
    public void setSrchSrtSqno(String value) {
        this.isSet_srchSrtSqno = true;
        this.srchSrtSqno = new BigDecimal(value);
    }
    
    public void setSrchSrtSqno(double value) {
        this.isSet_srchSrtSqno = true;
        this.srchSrtSqno = BigDecimal.valueOf(value);
    }
    
    public void setSrchSrtSqno(long value) {
        this.isSet_srchSrtSqno = true;
        this.srchSrtSqno = BigDecimal.valueOf(value);
    }

    // Also defaults to 0.0 with scale 1, so the same scale-sensitive equality applies as for
    // srchEndSqno.
    @BxmOmm_Field(referenceType = "reference", description = "검색시작일련번호", formatType = "", format = "", align = "right", length = 15, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private BigDecimal srchSrtSqno = new BigDecimal("0.0");

    public BigDecimal getSrchSrtSqno() {
        return this.srchSrtSqno;
    }

    @JsonProperty("srchSrtSqno")
    public void setSrchSrtSqno(BigDecimal srchSrtSqno) {
        this.isSet_srchSrtSqno = true;
        this.srchSrtSqno = srchSrtSqno;
    }
    
    @XmlTransient
    private boolean isSet_seriPcsnKey  = false;
    
    protected boolean isSet_seriPcsnKey() {
        return isSet_seriPcsnKey;
    }
    
    protected void setIsSet_seriPcsnKey(boolean value) {
        isSet_seriPcsnKey = value;
    }

    // Width 100, left aligned. Stored as given, with no length check against that width.
    @BxmOmm_Field(referenceType = "reference", description = "순차처리키", formatType = "", format = "", align = "left", length = 100, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String seriPcsnKey = null;

    public String getSeriPcsnKey() {
        return this.seriPcsnKey;
    }

    @JsonProperty("seriPcsnKey")
    public void setSeriPcsnKey(String seriPcsnKey) {
        this.isSet_seriPcsnKey = true;
        this.seriPcsnKey = seriPcsnKey;
    }
    
    @XmlTransient
    private boolean isSet_procTrxCd  = false;
    
    protected boolean isSet_procTrxCd() {
        return isSet_procTrxCd;
    }
    
    protected void setIsSet_procTrxCd(boolean value) {
        isSet_procTrxCd = value;
    }

    // Width 20, left aligned; the last field in propOrder and the last addend in
    // predictMessageLength.
    @BxmOmm_Field(referenceType = "reference", description = "처리서비스거래코드", formatType = "", format = "", align = "left", length = 20, decimal = 0, arrayReference = "", fill = "", comment = "", validationRule = "")
    private String procTrxCd = null;

    public String getProcTrxCd() {
        return this.procTrxCd;
    }

    @JsonProperty("procTrxCd")
    public void setProcTrxCd(String procTrxCd) {
        this.isSet_procTrxCd = true;
        this.procTrxCd = procTrxCd;
    }

    // Starts from super.clone, which copies every field, the isSet flags included, then reassigns
    // each of the sixteen fields. Strings and Integers are immutable, so sharing the reference is
    // enough. The two BigDecimal fields are rebuilt as new instances. Any exception is wrapped in
    // CloneFailedException, so callers handle no checked exception.
    @Override
    public SCC300101In clone() {
        try {
            // htDynamicVariable is never reassigned below, so the clone holds the same Hashtable
            // as the original, and a value put through set with an unknown key on one is seen
            // through get on the other.
            SCC300101In object = (SCC300101In) super.clone();
            if (this.domainId == null) {
                object.domainId = null;
            }
            else {
                object.domainId = this.domainId;
            }
            if (this.ccId == null) {
                object.ccId = null;
            }
            else {
                object.ccId = this.ccId;
            }
            if (this.pcsnDt == null) {
                object.pcsnDt = null;
            }
            else {
                object.pcsnDt = this.pcsnDt;
            }
            if (this.acptNo == null) {
                object.acptNo = null;
            }
            else {
                object.acptNo = this.acptNo;
            }
            if (this.execNo == null) {
                object.execNo = null;
            }
            else {
                object.execNo = this.execNo;
            }
            if (this.tnNo == null) {
                object.tnNo = null;
            }
            else {
                object.tnNo = this.tnNo;
            }
            if (this.svrSer == null) {
                object.svrSer = null;
            }
            else {
                object.svrSer = this.svrSer;
            }
            if (this.onSvcTrxCd == null) {
                object.onSvcTrxCd = null;
            }
            else {
                object.onSvcTrxCd = this.onSvcTrxCd;
            }
            if (this.srvrIp == null) {
                object.srvrIp = null;
            }
            else {
                object.srvrIp = this.srvrIp;
            }
            if (this.portNo == null) {
                object.portNo = null;
            }
            else {
                object.portNo = this.portNo;
            }
            if (this.reExecYn == null) {
                object.reExecYn = null;
            }
            else {
                object.reExecYn = this.reExecYn;
            }
            if (this.ccMainUrl == null) {
                object.ccMainUrl = null;
            }
            else {
                object.ccMainUrl = this.ccMainUrl;
            }
            if (this.srchEndSqno == null) {
                object.srchEndSqno = null;
            }
            else {
                // Rebuilding from toString keeps both value and scale, for example 0.0 stays 0.0
                // with scale 1, so the clone still equals the original.
                object.srchEndSqno = new BigDecimal(this.srchEndSqno.toString());
            }
            if (this.srchSrtSqno == null) {
                object.srchSrtSqno = null;
            }
            else {
                object.srchSrtSqno = new BigDecimal(this.srchSrtSqno.toString());
            }
            if (this.seriPcsnKey == null) {
                object.seriPcsnKey = null;
            }
            else {
                object.seriPcsnKey = this.seriPcsnKey;
            }
            if (this.procTrxCd == null) {
                object.procTrxCd = null;
            }
            else {
                object.procTrxCd = this.procTrxCd;
            }
            return object;
        }
        catch (Exception e) {
            // Catching Exception also covers the checked CloneNotSupportedException from
            // super.clone and turns it into an unchecked failure.
            throw new CloneFailedException(e);
        }
    }

    // Folds the sixteen fields in propOrder order with the usual multiplier 31, starting from 1,
    // with a null field adding 0. After the first field the result is 31 + domainId.hashCode(),
    // and so on. It uses exactly the fields equals compares, so equal objects hash alike, and
    // BigDecimal hashes depend on scale just as their equals does.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.domainId == null) ? 0 : this.domainId.hashCode());
        result = prime * result + ((this.ccId == null) ? 0 : this.ccId.hashCode());
        result = prime * result + ((this.pcsnDt == null) ? 0 : this.pcsnDt.hashCode());
        result = prime * result + ((this.acptNo == null) ? 0 : this.acptNo.hashCode());
        result = prime * result + ((this.execNo == null) ? 0 : this.execNo.hashCode());
        result = prime * result + ((this.tnNo == null) ? 0 : this.tnNo.hashCode());
        result = prime * result + ((this.svrSer == null) ? 0 : this.svrSer.hashCode());
        result = prime * result + ((this.onSvcTrxCd == null) ? 0 : this.onSvcTrxCd.hashCode());
        result = prime * result + ((this.srvrIp == null) ? 0 : this.srvrIp.hashCode());
        result = prime * result + ((this.portNo == null) ? 0 : this.portNo.hashCode());
        result = prime * result + ((this.reExecYn == null) ? 0 : this.reExecYn.hashCode());
        result = prime * result + ((this.ccMainUrl == null) ? 0 : this.ccMainUrl.hashCode());
        result = prime * result + ((this.srchEndSqno == null) ? 0 : this.srchEndSqno.hashCode());
        result = prime * result + ((this.srchSrtSqno == null) ? 0 : this.srchSrtSqno.hashCode());
        result = prime * result + ((this.seriPcsnKey == null) ? 0 : this.seriPcsnKey.hashCode());
        result = prime * result + ((this.procTrxCd == null) ? 0 : this.procTrxCd.hashCode());
        return result;
    }

    // Needs the exact same runtime class, so an instance of a subclass is never equal to a plain
    // SCC300101In. It then compares the fields in propOrder order, returns false at the first
    // difference, and counts two nulls as equal.
    @Override
    public boolean equals(Object obj) {
        // A same-reference shortcut that also makes any object equal to itself even when a field
        // holds a value whose equals is not reflexive.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final SCC300101In other = (SCC300101In) obj;
        if (this.domainId == null) {
            if (other.domainId != null) {
                return false;
            }
        }
        else if (!this.domainId.equals(other.domainId)) {
            return false;
        }
        if (this.ccId == null) {
            if (other.ccId != null) {
                return false;
            }
        }
        else if (!this.ccId.equals(other.ccId)) {
            return false;
        }
        if (this.pcsnDt == null) {
            if (other.pcsnDt != null) {
                return false;
            }
        }
        else if (!this.pcsnDt.equals(other.pcsnDt)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed 1000s still match where == would
        // not.
        if (this.acptNo == null) {
            if (other.acptNo != null) {
                return false;
            }
        }
        else if (!this.acptNo.equals(other.acptNo)) {
            return false;
        }
        if (this.execNo == null) {
            if (other.execNo != null) {
                return false;
            }
        }
        else if (!this.execNo.equals(other.execNo)) {
            return false;
        }
        if (this.tnNo == null) {
            if (other.tnNo != null) {
                return false;
            }
        }
        else if (!this.tnNo.equals(other.tnNo)) {
            return false;
        }
        if (this.svrSer == null) {
            if (other.svrSer != null) {
                return false;
            }
        }
        else if (!this.svrSer.equals(other.svrSer)) {
            return false;
        }
        if (this.onSvcTrxCd == null) {
            if (other.onSvcTrxCd != null) {
                return false;
            }
        }
        else if (!this.onSvcTrxCd.equals(other.onSvcTrxCd)) {
            return false;
        }
        if (this.srvrIp == null) {
            if (other.srvrIp != null) {
                return false;
            }
        }
        else if (!this.srvrIp.equals(other.srvrIp)) {
            return false;
        }
        if (this.portNo == null) {
            if (other.portNo != null) {
                return false;
            }
        }
        else if (!this.portNo.equals(other.portNo)) {
            return false;
        }
        if (this.reExecYn == null) {
            if (other.reExecYn != null) {
                return false;
            }
        }
        else if (!this.reExecYn.equals(other.reExecYn)) {
            return false;
        }
        if (this.ccMainUrl == null) {
            if (other.ccMainUrl != null) {
                return false;
            }
        }
        else if (!this.ccMainUrl.equals(other.ccMainUrl)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 make the two objects
        // unequal.
        if (this.srchEndSqno == null) {
            if (other.srchEndSqno != null) {
                return false;
            }
        }
        else if (!this.srchEndSqno.equals(other.srchEndSqno)) {
            return false;
        }
        if (this.srchSrtSqno == null) {
            if (other.srchSrtSqno != null) {
                return false;
            }
        }
        else if (!this.srchSrtSqno.equals(other.srchSrtSqno)) {
            return false;
        }
        if (this.seriPcsnKey == null) {
            if (other.seriPcsnKey != null) {
                return false;
            }
        }
        else if (!this.seriPcsnKey.equals(other.seriPcsnKey)) {
            return false;
        }
        if (this.procTrxCd == null) {
            if (other.procTrxCd != null) {
                return false;
            }
        }
        else if (!this.procTrxCd.equals(other.procTrxCd)) {
            return false;
        }
        return true;
    }

    // Builds one tab-indented line per field in propOrder order, between a fixed header line and a
    // closing bracket. Null fields print the text null. The other fields are appended through
    // their getters, so a fresh object shows 0 for the Integer fields and 0.0 for both sequence
    // numbers.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("\n[bxm.cconexec.share.pc.dto.SCC300101In:\n");
        sb.append("\tdomainId: ").append((this.domainId == null) ? "null" : this.getDomainId()).append("\n");
        sb.append("\tccId: ").append((this.ccId == null) ? "null" : this.getCcId()).append("\n");
        sb.append("\tpcsnDt: ").append((this.pcsnDt == null) ? "null" : this.getPcsnDt()).append("\n");
        sb.append("\tacptNo: ").append((this.acptNo == null) ? "null" : this.getAcptNo()).append("\n");
        sb.append("\texecNo: ").append((this.execNo == null) ? "null" : this.getExecNo()).append("\n");
        sb.append("\ttnNo: ").append((this.tnNo == null) ? "null" : this.getTnNo()).append("\n");
        sb.append("\tsvrSer: ").append((this.svrSer == null) ? "null" : this.getSvrSer()).append("\n");
        sb.append("\tonSvcTrxCd: ").append((this.onSvcTrxCd == null) ? "null" : this.getOnSvcTrxCd()).append("\n");
        sb.append("\tsrvrIp: ").append((this.srvrIp == null) ? "null" : this.getSrvrIp()).append("\n");
        sb.append("\tportNo: ").append((this.portNo == null) ? "null" : this.getPortNo()).append("\n");
        sb.append("\treExecYn: ").append((this.reExecYn == null) ? "null" : this.getReExecYn()).append("\n");
        sb.append("\tccMainUrl: ").append((this.ccMainUrl == null) ? "null" : this.getCcMainUrl()).append("\n");
        sb.append("\tsrchEndSqno: ").append((this.srchEndSqno == null) ? "null" : this.getSrchEndSqno()).append("\n");
        sb.append("\tsrchSrtSqno: ").append((this.srchSrtSqno == null) ? "null" : this.getSrchSrtSqno()).append("\n");
        sb.append("\tseriPcsnKey: ").append((this.seriPcsnKey == null) ? "null" : this.getSeriPcsnKey()).append("\n");
        sb.append("\tprocTrxCd: ").append((this.procTrxCd == null) ? "null" : this.getProcTrxCd()).append("\n");
        sb.append("]\n");
        return sb.toString();
    }

    // Returns the fixed record length as the sum of the @BxmOmm_Field lengths in propOrder order:
    // 20+9+8+3+6+2+4+10+20+6+1+256+15+15+100+20 = 495. It never looks at the current values, so
    // null fields or over-long strings do not change the result. A changed length attribute needs
    // the matching addend here changed too.
    @Override
    public long predictMessageLength() {
        long messageLen = 0L;
        messageLen += 20L;
        messageLen += 9L;
        messageLen += 8L;
        messageLen += 3L;
        messageLen += 6L;
        messageLen += 2L;
        messageLen += 4L;
        messageLen += 10L;
        messageLen += 20L;
        messageLen += 6L;
        messageLen += 1L;
        // ccMainUrl alone contributes 256 of the 495.
        messageLen += 256L;
        messageLen += 15L;
        messageLen += 15L;
        messageLen += 100L;
        messageLen += 20L;
        return messageLen;
    }
    
    // Builds a new list on every call, in propOrder order, so a caller can change it without
    // affecting other callers. @JsonIgnore keeps Jackson from treating it as a fieldNames
    // property.
    @JsonIgnore
    public List<String> getFieldNames () {
    	List<String> fieldNames = new ArrayList<String>();
    	fieldNames.add("domainId");
    	fieldNames.add("ccId");
    	fieldNames.add("pcsnDt");
    	fieldNames.add("acptNo");
    	fieldNames.add("execNo");
    	fieldNames.add("tnNo");
    	fieldNames.add("svrSer");
    	fieldNames.add("onSvcTrxCd");
    	fieldNames.add("srvrIp");
    	fieldNames.add("portNo");
    	fieldNames.add("reExecYn");
    	fieldNames.add("ccMainUrl");
    	fieldNames.add("srchEndSqno");
    	fieldNames.add("srchSrtSqno");
    	fieldNames.add("seriPcsnKey");
    	fieldNames.add("procTrxCd");
    	return fieldNames;
    }

	// Reads every value through get, so the map matches the getters. The HashMap has no order,
	// holds null for unset String fields, and leaves out keys stored in htDynamicVariable.
	// @JsonIgnore keeps it from being serialized as a property.
	@JsonIgnore
	public Map<String, Object> getFieldValues() {
		Map<String, Object> fieldValueMap = new HashMap<String, Object>();
		fieldValueMap.put("domainId", this.get("domainId"));
		fieldValueMap.put("ccId", this.get("ccId"));
		fieldValueMap.put("pcsnDt", this.get("pcsnDt"));
		fieldValueMap.put("acptNo", this.get("acptNo"));
		fieldValueMap.put("execNo", this.get("execNo"));
		fieldValueMap.put("tnNo", this.get("tnNo"));
		fieldValueMap.put("svrSer", this.get("svrSer"));
		fieldValueMap.put("onSvcTrxCd", this.get("onSvcTrxCd"));
		fieldValueMap.put("srvrIp", this.get("srvrIp"));
		fieldValueMap.put("portNo", this.get("portNo"));
		fieldValueMap.put("reExecYn", this.get("reExecYn"));
		fieldValueMap.put("ccMainUrl", this.get("ccMainUrl"));
		fieldValueMap.put("srchEndSqno", this.get("srchEndSqno"));
		fieldValueMap.put("srchSrtSqno", this.get("srchSrtSqno"));
		fieldValueMap.put("seriPcsnKey", this.get("seriPcsnKey"));
		fieldValueMap.put("procTrxCd", this.get("procTrxCd"));
		return fieldValueMap;
	}

        
    // Holds values for keys passed to set that are not one of the sixteen fields. It is kept out
    // of XML and JSON and out of equals, hashCode, toString and getFieldValues. As a Hashtable it
    // rejects null values, so set("other", null) throws NullPointerException.
    @XmlTransient
    @JsonIgnore
    private Hashtable<String, Object> htDynamicVariable = new Hashtable<String, Object>();

    // A switch on the key returns a known field through its getter. Any other key is looked up in
    // htDynamicVariable. A null key throws NullPointerException, because switching on a null
    // String does.
    public Object get(String key) {
        switch (key) {
        case "reExecYn":
            return getReExecYn();
        case "acptNo":
            return getAcptNo();
        case "svrSer":
            return getSvrSer();
        case "execNo":
            return getExecNo();
        case "srvrIp":
            return getSrvrIp();
        case "portNo":
            return getPortNo();
        case "procTrxCd":
            return getProcTrxCd();
        case "domainId":
            return getDomainId();
        case "ccId":
            return getCcId();
        case "pcsnDt":
            return getPcsnDt();
        case "ccMainUrl":
            return getCcMainUrl();
        case "srchEndSqno":
            return getSrchEndSqno();
        case "srchSrtSqno":
            return getSrchSrtSqno();
        case "onSvcTrxCd":
            return getOnSvcTrxCd();
        case "tnNo":
            return getTnNo();
        case "seriPcsnKey":
            return getSeriPcsnKey();
        default:
            // An unknown key that was never stored yields null, the same result get gives for a
            // known String field that is still null, so callers cannot tell these cases apart by
            // the return value.
            if(htDynamicVariable.containsKey(key)) {
                return htDynamicVariable.get(key);
            }
            return null;
        }
    }

    // Casts the value to the field's declared type and calls the typed setter, so the isSet flag
    // is raised just as with a direct call. A value of any other type fails with
    // ClassCastException, for example a Long for acptNo, because the cast does not convert between
    // numeric types. A null value passes every cast and stores null.
    public void set(String key, Object value) {
        switch (key) {
        case "reExecYn":
            setReExecYn((String) value);
            break;
        case "acptNo":
            setAcptNo((Integer) value);
            break;
        case "svrSer":
            setSvrSer((Integer) value);
            break;
        case "execNo":
            setExecNo((Integer) value);
            break;
        case "srvrIp":
            setSrvrIp((String) value);
            break;
        case "portNo":
            setPortNo((Integer) value);
            break;
        case "procTrxCd":
            setProcTrxCd((String) value);
            break;
        case "domainId":
            setDomainId((String) value);
            break;
        case "ccId":
            setCcId((String) value);
            break;
        case "pcsnDt":
            setPcsnDt((String) value);
            break;
        case "ccMainUrl":
            setCcMainUrl((String) value);
            break;
        case "srchEndSqno":
            // Only a BigDecimal is accepted here. A String such as "15" or a Long throws
            // ClassCastException instead of reaching the String or long overloads, and because the
            // cast fails first, the flag stays unchanged.
            setSrchEndSqno((BigDecimal) value);
            break;
        case "srchSrtSqno":
            setSrchSrtSqno((BigDecimal) value);
            break;
        case "onSvcTrxCd":
            setOnSvcTrxCd((String) value);
            break;
        case "tnNo":
            setTnNo((Integer) value);
            break;
        case "seriPcsnKey":
            setSeriPcsnKey((String) value);
            break;
        default:
            // Unknown keys are always stored and never rejected, so a misspelled field name lands
            // in the side map instead of the field, and only get with that same spelling returns
            // it.
            htDynamicVariable.put(key, value);
        }
    }
}
