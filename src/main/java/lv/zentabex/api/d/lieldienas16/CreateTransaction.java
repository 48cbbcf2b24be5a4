/*
 * Describes one API call that carries an index and a which value. toJSON writes both next to the
 * _T value 1673, and _re turns the JSONObject response into a CreateTransactionRe held in re, the
 * type that setOnSuccessListener's listener is declared for.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.CreateTransactionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTransaction extends ApiMethod<CreateTransactionRe> {

    /**
     * Sent under "index"; when left null, org.json's put drops the key instead of writing a null
     * value.
     */
    public Integer index;
    public String which;

    public CreateTransaction() {
        _T = 1673;
        _CL = "D\\Lieldienas16__CreateTransaction";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new CreateTransactionRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateTransactionRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("index", index);
        json.put("which", which);
        return json;
    }
}
