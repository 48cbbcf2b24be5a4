/*
 * Request for method 2335 that sends its public fields as same-named JSON keys beside the "_t" tag
 * and parses the reply into a Status stored in re.
 */
package lv.zentabex.api.d.kodoma;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveMyQuestion extends ApiMethod<Status> {

    public SaveMyQuestion() {
        super();
        _T = 2335;
        _CL = "D\\Kodoma__SaveMyQuestion";
    }

    public Integer age_from;
    public Integer age_to;
    public Boolean fr;
    public Integer id;
    public Boolean on;
    public Integer sex;
    @Nullable
    public String text;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Any field left null, text included, is removed by put and so is absent from the request
        // rather than sent as JSON null.
        obj.put("_t",_T);
        obj.put("age_from",age_from);
        obj.put("age_to",age_to);
        obj.put("fr",fr);
        obj.put("id",id);
        obj.put("on",on);
        obj.put("sex",sex);
        obj.put("text",text);
        return obj;
    }
}
