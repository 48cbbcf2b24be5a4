/*
 * Builds the page-specific user filter request: it adds bid to the filter fields from
 * UserFilter.toJSON and reads the reply as a UserFilterRe.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.struct.UserFilterRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iegūst lapas uzaicināmos cilvēkus.
 * 
 */
public class PageUserFilter extends UserFilter<UserFilterRe>
{

	/**
	 * Lapas ID
	 */
	public Integer bid;

	public PageUserFilter()
	{
		// Overwrites the 1207 set by UserFilter's constructor, which runs first, so _t is 1210 in
		// both toJSON levels.
		this._T = 1210;
		this._CL = "Invitations__PageUserFilter";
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
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("bid", this.bid);
		return obj;
	}

}
