/*
 * Builds the request that checks whether the user has sent invitations for an item: itemId and
 * type are sent with type code 2658, and _re parses the reply into a HasInvitedRe stored in re.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.struct.HasInvitedRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pārbauda vai lietotājs aizsūtījis uzaicinājumus uz pievienošanos.
 * 
 */
public class HasInvited extends ApiMethod<HasInvitedRe>
{

	/**
	 * Notikuma pielikuma id
	 */
	public Integer itemId;
	/**
	 * Tips
	 */
	public Integer type;

	public HasInvited()
	{
		this._T = 2658;
		this._CL = "Invitations__HasInvited";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<HasInvitedRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new HasInvitedRe(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		// A null itemId or type is omitted, because org.json's put removes a key given null.
		obj.put("itemId", this.itemId);
		obj.put("type", this.type);
		return obj;
	}

}
