/*
 * Builds the group-specific user filter request: it adds groupId to the filter fields from
 * UserFilter.toJSON and reads the reply as a UserFilterRe.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.struct.UserFilterRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūst grupas uzaicināmos cilvēkus.
 * 
 */
public class GroupUserFilter extends UserFilter<UserFilterRe>
{

	/**
	 * Grupas ID
	 */
	public Integer groupId;

	public GroupUserFilter()
	{
		// Overwrites the 1207 set by UserFilter's constructor, which runs first, so _t is 1211.
		this._T = 1211;
		this._CL = "Invitations__GroupUserFilter";
	}

    @Override
    public void setOnSuccessListener(OnSuccessListener<UserFilterRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		this.re = new UserFilterRe(obj);
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		// super.toJSON already writes _t 1211 with groups, key, linksort and type.
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("groupId", this.groupId);
		return obj;
	}

}
