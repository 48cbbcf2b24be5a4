/*
 * Builds the request that cancels sent invitations of a given type, for one user in uid and/or
 * several in uids. toJSON sends them with type code 2739, and _re reads the reply as a Status.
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
 * Atceļ nosūtītos uzaicinājumus.
 * 
 */
public class Cancel extends ApiMethod<Status>
{

	/**
	 * Uzaicinājuma tips
	 */
	public Integer type;
	/**
	 * Lietotāja id.
	 */
	public @Nullable Integer uid;
	/**
	 * Lietotāju ID saraksts, ja ir jānosūta vairākiem.
	 */
	public List<Integer> uids = new ArrayList<Integer>();

	public Cancel()
	{
		this._T = 2739;
		this._CL = "Invitations__Cancel";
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
		obj.put("type", this.type);
		// A null uid drops the key, while uids is always sent.
		obj.put("uid", this.uid);
		// uids goes out as an array even when empty; for example uids [5, 9] gives "uids":[5,9]
		// and an empty list gives "uids":[].
		JSONArray arr_uids = new JSONArray();
		for (Integer uids_item : this.uids)
		{
			arr_uids.put(uids_item);
		}
		obj.put("uids", arr_uids);
		return obj;
	}

}
