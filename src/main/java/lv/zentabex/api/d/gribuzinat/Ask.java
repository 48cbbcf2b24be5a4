/*
 * Builds the parameters for one call: lists of ages and signs, a question text and a sex value.
 * toJSON writes them next to the "_t" key, and _re turns a returned JSON object into a base Status
 * held in re. setOnSuccessListener stores a listener typed to that Status.
 */
package lv.zentabex.api.d.gribuzinat;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ask extends ApiMethod<Status> {

    public List<Integer> age = new ArrayList<>();
    public String question;
    public Integer sex;
    public List<Integer> signs = new ArrayList<>();

    public Ask() {
        _T = 5925;
        _CL = "D\\Gribuzinat__Ask";
    }

    @Override
    public void _re(JSONObject _r) throws Exception {
        re = new Status(_r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        // Each list becomes a JSON array in list order, and an empty list is written as [].
        JSONArray age = new JSONArray();
        for (Integer i : this.age) {
            age.put(i);
        }
        o.put("age", age);

        // org.json removes a key that is put with null, so a null question or sex leaves that key
        // out of the object.
        o.put("question", question);
        o.put("sex", sex);

        JSONArray signs = new JSONArray();
        for (Integer i : this.signs) {
            signs.put(i);
        }
        o.put("signs", signs);

        return o;
    }
}
