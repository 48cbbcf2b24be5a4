/*
 * Builds a request carrying a cid, a list of integer receivers, a text and a toAll flag. toJSON
 * flattens these into the body under "_t" 2840, and _re decodes the reply into a Status.
 */
package lv.zentabex.api.d.sieviesudiena17;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\Send
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>cid</b><i>Integer:</i> </li>
 *    <li><b>receivers</b><i>Integer[]:</i> </li>
 *    <li><b>text</b><i>String:</i> </li>
 *    <li><b>toAll</b><i>Boolean:</i> </li>
 *  </ul>
 * Response: Status
 *
 */
public class Send extends ApiMethod<Status> {

    public Integer cid;
    /**
     * Starts empty, so callers can add ids directly; a list left untouched is sent as an empty
     * array.
     */
    public List<Integer> receivers = new ArrayList<>();
    public String text;
    public Boolean toAll;

    public Send() {
        _T = 2840;
        _CL = "D\\Sieviesudiena17__Send";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        object.put("cid", cid);
        // Copied element by element in list order, so receivers [3, 9] becomes "receivers": [3,
        // 9]. Unlike the scalar fields, which are dropped when null, this key is written even when
        // the list is empty.
        JSONArray receiversArray = new JSONArray();
        for (Integer item : receivers) {
            receiversArray.put(item);
        }
        object.put("receivers", receiversArray);
        object.put("text", text);
        object.put("toAll", toAll);

        return object;
    }
}
