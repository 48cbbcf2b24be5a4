/*
 * Converts between a JSON object with "_t" type code 21 and a Java object holding two strings and
 * a list of integers. init fills only the fields that are present and non-null in the input.
 * toJSON writes them back with "_t", dropping null strings but always writing the list.
 */
package lv.zentabex.api.d.test.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Test2 extends ApiStruct {


    public static final String STATUS_N = "N";
    public static final String STATUS_Y = "Y";

    /**
     * Source-retained, so status may hold any string at runtime, not only "Y" or "N".
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS_Y, STATUS_N})
    public @interface Status {}

    public String status;

    public String str;

    /**
     * Starts empty rather than null, so toJSON can iterate it without a null check and writes []
     * when nothing was read.
     */
    public List<Integer> uintArray = new ArrayList<>();

    public boolean noCheck = false;

    /**
     * Returns null rather than throwing when "_t" is absent or not 21.
     */
    public static Test2 cast(JSONObject jsonObject) throws Exception {
        if(jsonObject != null && jsonObject.has("_t")){
            if(jsonObject.optInt("_t") == 21){
                return new Test2(jsonObject);
            }else{
                return null;
            }
        }else return null;
    }

    public Test2(){
        _T = 21;
        _CL = "D\\Test__Test2";
    }

    public Test2(JSONObject jsonObject, boolean init) throws Exception {
        _T = 21;
        _CL = "D\\Test__Test2";

        this.noCheck = init;
        init(jsonObject);
    }

    public Test2(JSONObject jsonObject) throws Exception {
        _T = 21;
        _CL = "D\\Test__Test2";

        init(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null) return;

        if(!noCheck){
            if(jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (jsonObject.has("status") && !jsonObject.isNull("status")) this.status = jsonObject.optString("status", null);
        if (jsonObject.has("str") && !jsonObject.isNull("str")) this.str = jsonObject.optString("str", null);

        // Elements are appended to the existing list, so calling init twice on one object repeats
        // them. A non-numeric element becomes 0; for example, [3,"x"] gives [3, 0].
        if (jsonObject.has("uintArray") && !jsonObject.isNull("uintArray")) {
            JSONArray jsonArray = jsonObject.optJSONArray("uintArray");
            for (int k = 0; k < jsonArray.length(); k++) {
                this.uintArray.add(jsonArray.optInt(k));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("status", status);
        jsonObject.put("str", str);

        JSONArray array_uintArray = new JSONArray();
        for(Integer currentVal : uintArray){
            array_uintArray.put(currentVal);
        }
        jsonObject.put("uintArray", array_uintArray);

        return jsonObject;

    }
}
