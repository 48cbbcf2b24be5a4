/*
 * Builds the request that sends invitations of a given type for itemId, to one user in uid and/or
 * several in uids, with optional extra text and fid. toJSON sends them with type code 1204, and
 * _re reads the reply as a Status.
 */
package lv.zentabex.api.invitations;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nosūta uzaicinājumus.
 * 
 */
public class Send extends ApiMethod<Status>
{

	/**
	 * Uzaicinājuma teksts
	 */
	public @Nullable String extra;
	public @Nullable Integer fid;
	/**
	 * Notikuma pielikuma id
	 */
	public Integer itemId;
	/**
	 * Tips
	 */
	public Integer type;
	/**
	 * Uzaicināmā lietotāja ID
	 */
	public @Nullable Integer uid;
	/**
	 * Lietotāju ID saraksts, ja ir jānosūta vairākiem.
	 */
	public @Nullable List<Integer> uids = new ArrayList<Integer>();

	public Send()
	{
		this._T = 1204;
		this._CL = "Invitations__Send";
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
		obj.put("extra", this.extra);
		obj.put("fid", this.fid);
		obj.put("itemId", this.itemId);
		obj.put("type", this.type);
		// Each null optional field (extra, fid, uid) is omitted, because put removes a key given
		// null.
		obj.put("uid", this.uid);
		JSONArray arr_uids = new JSONArray();
		// A null uids list is sent as an empty array, so "uids" is always present; for example
		// uids null gives "uids":[].
		if (this.uids != null)
		{
			for (Integer uids_item : this.uids)
			{
				arr_uids.put(uids_item);
			}
		}
		obj.put("uids", arr_uids);
		return obj;
	}

}
