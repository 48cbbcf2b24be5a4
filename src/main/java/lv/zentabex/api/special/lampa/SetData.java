/*
 * Defines the request with type code 2121, which sends host, ids and times as the caller set them.
 * _re discards any response and leaves re null.
 */
package lv.zentabex.api.special.lampa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

 public class SetData extends ApiMethod<ApiStruct>
{
	public SetData()
	{
	    this._T = 2121;
	    this._CL = "Special\\Lampa__SetData";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

    /**
     * ids and times go out as plain strings, not as the list and map that Data reads, so their
     * encoding is up to the caller. An unset field is left out because put with null removes the
     * key.
     */
    public Integer host;
    public String ids;
    public String times;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);
        data.put("host", host);
        data.put("ids", ids);
        data.put("times", times);


        return data;
	}
}
