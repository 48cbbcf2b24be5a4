/*
 * Shares its shape with the GetInbox request; the "_t" value 2848 and _CL set it apart. The caller
 * sets pg before toJSON, and _re decodes the reply into a MessageBox.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena17.struct.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\GetOutbox
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>pg</b><i>Integer:</i> </li>
 *  </ul>
 * Response: d\Sieviesudiena17\MessageBox
 *
 */
public class GetOutbox extends ApiMethod<MessageBox> {

    public Integer pg;

    public GetOutbox() {
        _T = 2848;
        _CL = "D\\Sieviesudiena17__GetOutbox";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // MessageBox.init throws on a "_t" other than 2846 and reads a missing "pgs" as 0.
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

        object.put("pg", pg);

        return object;
    }
}
