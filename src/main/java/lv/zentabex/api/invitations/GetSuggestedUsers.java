/*
 * Builds the request that loads users suggested for invitation to an item: it adds itemId and type
 * to whatever the Pg base writes, uses type code 1202, and _re reads the reply as a
 * GetSuggestedUsersRe.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.invitations.struct.GetSuggestedUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ielādē lietotājus uzaicināšanai uz kādu elementu.
 * 
 */
public class GetSuggestedUsers extends Pg<GetSuggestedUsersRe>
{

	/**
	 * Notikuma pielikuma id
	 */
	public Integer itemId;
	/**
	 * Tips
	 */
	public Integer type;

	public GetSuggestedUsers()
	{
		this._T = 1202;
		this._CL = "Invitations__GetSuggestedUsers";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSuggestedUsersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new GetSuggestedUsersRe(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		// The Pg base's toJSON supplies the starting object; this method adds the fields below to
		// it.
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("itemId", this.itemId);
		obj.put("type", this.type);
		return obj;
	}

}
