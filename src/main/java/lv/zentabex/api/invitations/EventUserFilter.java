/*
 * Builds the event-specific user filter request: it adds dateId and eventId to the filter fields
 * written by UserFilter.toJSON, and _re reads the reply as a UserFilterRe instead of the base
 * class's null.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.struct.UserFilterRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūst pasākuma uzaicināmos cilvēkus.
 * 
 */
public class EventUserFilter extends UserFilter<UserFilterRe>
{

	/**
	 * Pasākuma pielikuma id
	 */
	public Integer dateId;
	/**
	 * Pasākuma ID
	 */
	public Integer eventId;

	public EventUserFilter()
	{
		// UserFilter's constructor runs first and sets 1207; this overwrites it, so _t becomes
		// 1208 in both toJSON levels.
		this._T = 1208;
		this._CL = "Invitations__EventUserFilter";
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
		// super.toJSON already puts groups, key, linksort and type with _t equal to 1208, so the
		// next put only repeats that value.
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("dateId", this.dateId);
		obj.put("eventId", this.eventId);
		return obj;
	}

}
