/*
 * Holds one letter of a guess with an integer status, tagged "_t" 5814. GuessRe builds one for
 * each element of its letters array. init reads the two keys after the tag check, and toJSON
 * writes them back together with the tag.
 */
package lv.zentabex.api.d.vardminis.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Letter extends ApiStruct {
    /**
     * These IntDef values run from 1 to 3 and are checked only by lint. The status field itself is
     * not annotated, and nothing restricts its values at runtime.
     */
    @Status public static final int STATUS_BAD = 1;
    @Status public static final int STATUS_MAYBE = 2;
    @Status public static final int STATUS_OK = 3;
    /**
     *
     * <dt>letter:</dt><dd>{@link String}</dd>
     * <dt>status:</dt><dd>{@link Integer}</dd>
     */
    public String letter;
    public Integer status;

    public boolean noCheck=false;

    public Letter(){
        this._T=5814;
        this._CL="D\\Vardminis__Letter";
    }
    public Letter(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5814;
        _CL="D\\Vardminis__Letter";
        noCheck=nocheck;
        init(jSONParest);
    }
    public Letter(JSONObject jSONParest) throws Exception {
        _T=5814;
        _CL="D\\Vardminis__Letter";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5814. Only a matching
     * tag reaches the constructor.
     */
    public static Letter cast(JSONObject jSONParest) throws Exception {
        Letter desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5814) {
                return null;
            }else{
                desired=new Letter(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (jSONParest.has("letter")&&!jSONParest.isNull("letter")) {
            this.letter= jSONParest.optString("letter",null);
        }
        // optInt gives 0 for a missing or non-numeric status, which is outside the 1 to 3
        // constants.
        this.status=jSONParest.optInt("status");

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
         // A null letter is left out of the output, because org.json removes a key put with null.
         jSONObject.put("letter",this.letter);
         jSONObject.put("status",this.status);

        return jSONObject;
    }



    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_BAD,STATUS_MAYBE,STATUS_OK})
    public @interface Status {
    }
}
