/*
 * Builds a request that names one item by its integer id under "_t" 2841 and decodes the reply
 * into a Status. id is the only caller input and must be set before toJSON for it to appear in the
 * body.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\Thanks
 *
 * Request parameters:
 *
 *  <ul>
 *    <li><b>id</b><i>Integer:</i> </li>
 *  </ul>
 * Response: Status
 *
 */
public class Thanks extends ApiMethod<Status> {

    public Integer id;

    public Thanks() {
        _T = 2841;
        _CL = "D\\Sieviesudiena17__Thanks";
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

        // A null id is removed by org.json rather than sent as JSON null.
        object.put("id", id);

        return object;
    }
}
