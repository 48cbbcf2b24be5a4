/*
 * Maps a JSON reply whose "_t" is 5808 onto the result of a guess. It holds a status string,
 * Letter results, the disabledCheats strings and several optional values. init reads each key
 * after the tag check, and toJSON writes every key back, with each Letter nested through its own
 * toJSON. Here points, streak and time come back null when absent, where the other reply classes
 * default missing integers to 0.
 */
package lv.zentabex.api.d.vardminis.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuessRe extends ApiStruct {
    /**
     * These StringDef values only guide lint. Nothing at runtime stops status from holding any
     * other string read from JSON.
     */
    @Status public static final String STATUS_WIN = "win";
    @Status public static final String STATUS_LOSS = "loss";
    @Status public static final String STATUS_CONTINUE = "continue";
    /**
     *
     * <dt>disabledCheats:</dt><dd>{@link List}<{@link String}></dd>
     * <dt>error:</dt><dd>{@link String}</dd>
     * <dt>letters:</dt><dd>{@link List}<{@link Letter}></dd>
     * <dt>points:</dt><dd>{@link Integer}</dd>
     * <dt>status:</dt><dd>{@link String}</dd>
     * <dt>streak:</dt><dd>{@link Integer}</dd>
     * <dt>time:</dt><dd>{@link Integer}</dd>
     * <dt>word:</dt><dd>{@link String}</dd>
     */
    public List<String> disabledCheats=new ArrayList<String>();
    @Nullable public String error;
    public List<Letter> letters=new ArrayList<Letter>();
    @Nullable public Integer points;
    public String status;
    @Nullable public Integer streak;
    @Nullable public Integer time;
    @Nullable public String word;

    /**
     * When true, init skips the "_t" comparison. It is set before init in the two-argument
     * constructor so that it applies to the first parse.
     */
    public boolean noCheck=false;

    public GuessRe(){
        this._T=5808;
        this._CL="D\\Vardminis__GuessRe";
    }
    public GuessRe(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5808;
        _CL="D\\Vardminis__GuessRe";
        noCheck=nocheck;
        init(jSONParest);
    }
    public GuessRe(JSONObject jSONParest) throws Exception {
        _T=5808;
        _CL="D\\Vardminis__GuessRe";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5808 (a non-numeric tag
     * reads as 0). Only a matching tag builds an object.
     */
    public static GuessRe cast(JSONObject jSONParest) throws Exception {
        GuessRe desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5808) {
                return null;
            }else{
                desired=new GuessRe(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        // Throws only when "_t" is present and differs, so an object without any "_t" is still
        // parsed.
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (jSONParest.has("disabledCheats")&&!jSONParest.isNull("disabledCheats")){
            JSONArray array=jSONParest.optJSONArray("disabledCheats");
            for (int i=0; i<array.length();i++){
                // Each element is read with optString, so a number in the array is stored as its
                // text form.
                this.disabledCheats.add(array.optString(i,null));
            }
        }
        if (jSONParest.has("error")&&!jSONParest.isNull("error")) {
            this.error= jSONParest.optString("error",null);
        }
        if (jSONParest.has("letters")&&!jSONParest.isNull("letters")){
            JSONArray array=jSONParest.optJSONArray("letters");
            for (int i=0; i<array.length();i++){
                this.letters.add(new Letter(array.optJSONObject(i)));
            }
        }
        // isNull is true for a missing key and for JSON null, so both give null. Any other value
        // goes through optInt, where a non-numeric string becomes 0; for example {"points":"x"}
        // yields 0, not null.
        this.points=jSONParest.isNull("points")?null:jSONParest.optInt("points");
        if (jSONParest.has("status")&&!jSONParest.isNull("status")) {
            this.status= jSONParest.optString("status",null);
        }
        this.streak=jSONParest.isNull("streak")?null:jSONParest.optInt("streak");
        this.time=jSONParest.isNull("time")?null:jSONParest.optInt("time");
        if (jSONParest.has("word")&&!jSONParest.isNull("word")) {
            this.word= jSONParest.optString("word",null);
        }

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
        JSONArray disabledCheats =new JSONArray();
        for (String value : this.disabledCheats) {
            disabledCheats.put(value);
        }
         jSONObject.put("disabledCheats",disabledCheats);
         // Null values for error, status, word, points, streak or time are dropped by org.json, so
         // those keys are missing from the output. The two lists are always written, as [] when
         // empty.
         jSONObject.put("error",this.error);
        JSONArray letters =new JSONArray();
        for (Letter value : this.letters) {
            letters.put(value.toJSON());
        }
         jSONObject.put("letters",letters);
         jSONObject.put("points",this.points);
         jSONObject.put("status",this.status);
         jSONObject.put("streak",this.streak);
         jSONObject.put("time",this.time);
         jSONObject.put("word",this.word);

        return jSONObject;
    }



    /**
     * Source retention keeps this annotation out of the class file. It only marks the three
     * STATUS_ strings for lint.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS_WIN,STATUS_LOSS,STATUS_CONTINUE})
    public @interface Status {
    }
}
