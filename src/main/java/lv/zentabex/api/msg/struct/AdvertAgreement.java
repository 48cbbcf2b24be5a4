/*
 * Maps the advertising-agreement message between its JSON form and public fields, tagging each
 * instance with type code 4539. Constructors set the type tag and then call init, which checks any
 * "_t" in the JSON and copies the fields across. The static cast gives back null rather than
 * throwing when the tag is absent or different. toJSON runs the other way, starting from the base
 * class output. Nested images go through Image in both directions.
 */
package lv.zentabex.api.msg.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Advert agreement status
 */
public class AdvertAgreement extends ApiStruct {
    public String btnAgreeTitle;
    public String btnDisagreeTitle;
    public @Nullable Image disagreeImage;
    public @Nullable String disagreeUrl;
    public String textBottom;
    public String textH1;
    public String textTop;
    public String textUnsubscribe;
    public String textUnsubscribed;
    /** Advertising agreement status */
    public @Value Integer value;

    /**
     * Set only by the two-argument constructor. When true, init accepts a "_t" that does not
     * match.
     */
    public boolean noCheck = false;

    public AdvertAgreement() {
        _T = 4539;
        _CL = "Msg__AdvertAgreement";
    }

    /**
     * Convert JSONObject to AdvertAgreement
     * @param obj JSONObject AdvertAgreement
     */
    public AdvertAgreement(JSONObject obj) throws Exception {
        super();
        _T = 4539;
        _CL = "Msg__AdvertAgreement";
        init(obj);
    }

    /**
     * Convert JSONObject to AdvertAgreement, advanced control
     * @param obj JSONObject AdvertAgreement
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public AdvertAgreement(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 4539;
        _CL = "Msg__AdvertAgreement";
        // Must come before init, since init reads noCheck to decide whether to check the tag.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to AdvertAgreement
     * @param obj JSONObject AdvertAgreement
     */
    public static AdvertAgreement cast(JSONObject obj) throws Exception {
        // Returns null both when "_t" is missing and when it differs. A JSON object with no tag is
        // therefore never converted here, although the constructors would accept it.
        if (obj!=null && obj.has("_t")) {
            if (obj.optInt("_t")!=4539)return null;
            else return new AdvertAgreement(obj);
        } else return null;
    }
    
    /** @hide */
    public void init(JSONObject obj) throws Exception {
        // A null object leaves every field at its current value and raises no error.
        if (obj==null)return;
        // The check runs only when "_t" is present. The message reports the expected code 4539,
        // not the code that was received.
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // Keys that are missing or JSON null leave the field unchanged, so a fresh instance keeps
        // null.
        if (obj.has("btnAgreeTitle")&&!obj.isNull("btnAgreeTitle")) btnAgreeTitle = obj.optString("btnAgreeTitle",null);
        if (obj.has("btnDisagreeTitle")&&!obj.isNull("btnDisagreeTitle")) btnDisagreeTitle = obj.optString("btnDisagreeTitle",null);
        if (obj.has("disagreeImage")&&!obj.isNull("disagreeImage")) disagreeImage = Image.cast(obj.optJSONObject("disagreeImage"));
        if (obj.has("disagreeUrl")&&!obj.isNull("disagreeUrl")) disagreeUrl = obj.optString("disagreeUrl",null);
        if (obj.has("textBottom")&&!obj.isNull("textBottom")) textBottom = obj.optString("textBottom",null);
        if (obj.has("textH1")&&!obj.isNull("textH1")) textH1 = obj.optString("textH1",null);
        if (obj.has("textTop")&&!obj.isNull("textTop")) textTop = obj.optString("textTop",null);
        if (obj.has("textUnsubscribe")&&!obj.isNull("textUnsubscribe")) textUnsubscribe = obj.optString("textUnsubscribe",null);
        if (obj.has("textUnsubscribed")&&!obj.isNull("textUnsubscribed")) textUnsubscribed = obj.optString("textUnsubscribed",null);
        // A missing or non-numeric "value" gives 0, which reads as VALUE_NONE.
        value = obj.optInt("value");
    }

    /**
     * Convert AdvertAgreement to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // In org.json, put with a null value removes the key, so null fields are left out of the
        // output.
        ret.put("btnAgreeTitle",btnAgreeTitle);
        ret.put("btnDisagreeTitle",btnDisagreeTitle);
        if (disagreeImage ==null) ret.put("disagreeImage",disagreeImage); else ret.put("disagreeImage", disagreeImage.toJSON());
        ret.put("disagreeUrl",disagreeUrl);
        ret.put("textBottom",textBottom);
        ret.put("textH1",textH1);
        ret.put("textTop",textTop);
        ret.put("textUnsubscribe",textUnsubscribe);
        ret.put("textUnsubscribed",textUnsubscribed);
        ret.put("value",value);

        return ret;
    }

    /**
     * The source-retention IntDef is checked only by lint. At runtime, init can store any integer,
     * such as 7.
     */
    @IntDef({VALUE_NONE,VALUE_AGREE,VALUE_DISAGREE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Value{}
    /** No status set */
    public static final int VALUE_NONE = 0;
    /** Agreed with advertising */
    public static final int VALUE_AGREE = 1;
    /** Disagreed with advertising */
    public static final int VALUE_DISAGREE = 2;

}
