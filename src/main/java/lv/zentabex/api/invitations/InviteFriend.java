/*
 * Builds the request that invites a friend: uid picks the user and text is optional. toJSON sends
 * both with type code 452, and _re reads the reply as a Status stored in re.
 */
package lv.zentabex.api.invitations;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uzaicina draugu.
 */
public class InviteFriend extends ApiMethod<Status>
{

	/**
	 * Uzaicinājuma teksts
	 */
	public @Nullable String text;
	/**
	 * Uzaicināmā lietotāja ID
	 */
	public Integer uid;

	public InviteFriend()
	{
		this._T = 452;
		this._CL = "Invitations__InviteFriend";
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
		// A null text removes the key, so the request then carries only uid and the base fields.
		obj.put("text", this.text);
		obj.put("uid", this.uid);
		return obj;
	}

}
