/*
 * Reads a quiz question, its numbered answer texts and pictures, and a result from a JSON object
 * tagged 5747, and writes them back out. The "pics" and "texts" fields may arrive either as an
 * object keyed by numeric strings or as an array, and init turns both into integer-keyed maps.
 * toJSON always emits them as objects keyed by the number's string form. Building from JSON runs
 * the parent's init before this one.
 */
package lv.zentabex.api.d.kastevir.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.base.struct.Pic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Quiz block.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Quiz extends Block {

    /**
     * Answer pictures
     */
    public Map<Integer, Pic> pics = new HashMap<>();

    /**
     * Quiz result
     */
    public Integer result;

    /**
     * Answer list
     */
    public Map<Integer, String> texts = new HashMap<>();

    /**
     * Question
     */
    public String title;

    public boolean noCheck = false;

    public Quiz() {
        this._T = 5747;
        this._CL = "D\\Kastevir__Quiz";
    }

    public Quiz(JSONObject json, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5747;
        this._CL = "D\\Kastevir__Quiz";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Quiz(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5747;
        this._CL = "D\\Kastevir__Quiz";
        this.init(json);
    }

    public static Quiz cast(JSONObject json) throws Exception {
        Quiz o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5747) {
                return null;
            }
            o = new Quiz(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // Entries are added to the existing map, so a repeat init merges with earlier keys and
        // overwrites equal ones. A value of any other JSON type, such as a string, is skipped.
        if( json.has("pics") && json.isNull("pics") == false ) {
            Object jsonObject = json.opt("pics");
            if (jsonObject instanceof JSONObject) {
                JSONObject jsonMap = (JSONObject) jsonObject;
                Iterator<String> jsonKeys = jsonMap.keys();
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();
                    // A key that is not a decimal integer makes Integer.parseInt throw
                    // NumberFormatException, which stops init partway through.
                    this.pics.put(Integer.parseInt(key), new Pic(jsonMap.optJSONObject(key)));
                }
            } else if (jsonObject instanceof JSONArray) {
                JSONArray jsonList = (JSONArray) jsonObject;
                for (int i = 0; i < jsonList.length(); i++) {
                    // The array position becomes the key, so [a, b] maps to keys 0 and 1, the same
                    // as the object {"0":a,"1":b}.
                    this.pics.put(i, new Pic(jsonList.optJSONObject(i)));
                }
            }

        }
        // Defaults to 0 when "result" is absent.
        this.result = (Integer) json.optInt("result");
        if( json.has("texts") && json.isNull("texts") == false) {
            Object jsonObject = json.opt("texts");
            if (jsonObject instanceof JSONObject) {
                JSONObject jsonMap = (JSONObject) jsonObject;
                Iterator<String> jsonKeys = jsonMap.keys();
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();
                    this.texts.put(Integer.parseInt(key), jsonMap.optString(key, null));
                }
            } else if (jsonObject instanceof JSONArray) {
                JSONArray jsonList = (JSONArray) jsonObject;
                for (int i = 0; i < jsonList.length(); i++) {
                    // For texts ["Yes","No"] this gives {0:"Yes",1:"No"}, which toJSON later
                    // writes as {"0":"Yes","1":"No"}.
                    this.texts.put(i, jsonList.optString(i, null));
                }
            }
        }
        // title is assigned only when present and non-null; otherwise any earlier value stays.
        if( json.has("title") && json.isNull("title") == false ) {
            this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        JSONObject jsonMap = new JSONObject();
        // HashMap iteration order is unspecified, but each key travels with its value, so the
        // numbering survives whatever order the output object takes.
        for (Map.Entry<Integer, Pic> element : this.pics.entrySet()) {
            jsonMap.put(element.getKey().toString(), element.getValue().toJSON());
        }
        json.put("pics",         jsonMap);
        json.put("result",       this.result);
        jsonMap = new JSONObject();
        for (Map.Entry<Integer, String> element : this.texts.entrySet()) {
            jsonMap.put(element.getKey().toString(), element.getValue());
        }
        json.put("texts",        jsonMap);
        json.put("title",        this.title);
        return json;
    }
}
