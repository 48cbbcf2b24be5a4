/*
 * Builds a request that submits a quiz choice as an Integer under "choice", tagged with this
 * request's "_t", and parses the reply as a Status.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizChoice extends ApiMethod<Status> {

    public Integer choice;

    private void init() {
        _T = 5748;
        _CL = "D\\Kastevir__QuizChoice";
    }

    public QuizChoice() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            // choice is a boxed Integer, so it may be null. org.json's put then removes the key
            // and no choice is sent.
            d.put("choice", choice);
            return d;
    }

}
