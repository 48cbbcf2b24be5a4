/*
 * Maps a popular-users response, type code 4084, between a JSON object and typed fields: an
 * optional custom image, a paid flag, total and a Player list under users. init checks _t unless
 * noCheck is set and fills the fields; toJSON writes them back, with put leaving out the null
 * ones.
 */
package lv.zentabex.api.d.liesmins.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularRe extends ApiStruct
{
	@Nullable
	public Image myCustomImage;
	public Boolean paid;
	public Integer total;
	public List<Player> users;

	public boolean noCheck = false;

	public GetPopularRe()
	{
		_T = 4084;
		_CL = "D\\Liesmins__GetPopularRe";

		users = new ArrayList<Player>();
	}

	public GetPopularRe(JSONObject data, boolean no_check)
			throws Exception
	{
		_T = 4084;
		_CL = "D\\Liesmins__GetPopularRe";
		// Must exist before init, which appends each parsed user.
		users = new ArrayList<Player>();
		noCheck = no_check;
		init(data);
	}

	public GetPopularRe(JSONObject data) throws Exception
	{
		_T = 4084;
		_CL = "D\\Liesmins__GetPopularRe";
		users = new ArrayList<Player>();
		init(data);
	}

	public static GetPopularRe cast(JSONObject object)
			throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4084)
			return null;

		return new GetPopularRe(object);
	}

	public void init(JSONObject data) throws Exception
	{
		if (data == null)
			return;

		if (!noCheck)
		{
			if (data.has("_t") && data.optInt("_t") != _T)
				throw new Exception("Undefined type " + _T
						+ "; Check your API SDK version!!!");
		}

		if (!(!data.has("myCustomImage") || data
				.isNull("myCustomImage")))
		{
			// Image.cast decides the nested result; an absent or null key leaves myCustomImage
			// unchanged.
			myCustomImage = Image.cast(data
					.optJSONObject("myCustomImage"));
		}

		paid = (data.isNull("paid") ? null : data
				.optBoolean("paid"));
		// There is no pgs here, unlike the page response; total becomes 0 when missing.
		total = data.optInt("total");

		if (!(!data.has("users") || data.isNull("users")))
		{
			JSONArray o = data.optJSONArray("users");
			for (int i = 0; i < o.length(); i++)
			{
				users.add(new Player(o.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		// A null image is passed to put, which drops the key instead of writing a null.
		if (myCustomImage == null)
			o.put("myCustomImage", myCustomImage);
		else
			o.put("myCustomImage", myCustomImage.toJSON());

		o.put("paid", paid);
		o.put("total", total);
		{
			JSONArray _users = new JSONArray();
			for (Player it : users)
			{
				_users.put(it.toJSON());
			}
			o.put("users", _users);
		}
		return o;
	}
}
