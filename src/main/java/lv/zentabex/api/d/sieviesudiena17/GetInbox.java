/*
 * Requests one page of a MessageBox: the caller sets pg before toJSON runs, which writes it next
 * to "_t" 2847, and _re decodes the reply into messages keyed by integer plus a page count.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena17.struct.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\GetInbox
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>pg</b><i>Integer:</i> </li>
 *  </ul>
 * Response: d\Sieviesudiena17\MessageBox
 *
 */
public class GetInbox extends ApiMethod<MessageBox> {

    public Integer pg;

    public GetInbox() {
        _T = 2847;
        _CL = "D\\Sieviesudiena17__GetInbox";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new MessageBox(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MessageBox> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        // A null pg makes org.json drop the key, so the request then carries no page number rather
        // than a zero.
        object.put("pg", pg);

        return object;
    }
}
