/*
 * Builds the request that checks whether invitations were sent, for a given type and uid and an
 * optional itemId. toJSON sends these with type code 781, and _re reads the reply as a Status.
 */
package lv.zentabex.api.invitations;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pārbauda vai uzaicinājumi sūtīti.
 * 
 */
public class IsSent extends ApiMethod<Status>
{

	/**
	 * Notikuma pielikuma id
	 */
	public @Nullable Integer itemId;
	/**
	 * Tips
	 */
	public Integer type;
	/**
	 * Uzaicināmā lietotāja ID
	 */
	public Integer uid;

	public IsSent()
	{
		this._T = 781;
		this._CL = "Invitations__IsSent";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new Status(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		// itemId is nullable; when null the key is omitted because put removes it, so the request
		// carries only type and uid.
		obj.put("itemId", this.itemId);
		obj.put("type", this.type);
		obj.put("uid", this.uid);
		return obj;
	}

}
