/*
 * Holds the JSON reply tagged 3523 to a vote: an optional conversation, match and ok flags,
 * participant records and a voted-sex number. init checks "_t" unless noCheck is set, then fills
 * the fields, building each participant through User's constructor. toJSON writes them back and
 * always emits "users" as an array, which is empty when the list is.
 */
package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {

	@Nullable
	public Conversation conversation;
	public Boolean match;
	public Boolean ok;
	/**
	 * Starts empty and init appends to it, so a second init on the same object adds entries after
	 * the earlier ones.
	 */
	public List<User> users = new ArrayList<>();
	public Integer votedSex;

	public boolean noCheck = false;

	public VoteRe()
	{
		_T = 3523;
		_CL = "D\\Pudele__VoteRe";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		if(conversation == null)
			o.put("conversation", conversation);
		else
			o.put("conversation", conversation.toJSON());
		o.put("match", match);
		o.put("ok", ok);
		JSONArray users_ja = new JSONArray();
		for(User it: users)
			users_ja.put(it.toJSON());
		o.put("users", users_ja);
		o.put("votedSex", votedSex);
		return o;
	}

	public VoteRe(JSONObject jo) throws Exception {
		super();
		_T = 3523;
		_CL = "D\\Pudele__VoteRe";
		init(jo);
	}

	public VoteRe(JSONObject jo, boolean noCheck) throws Exception {
		super();
		_T = 3523;
		_CL = "D\\Pudele__VoteRe";
		this.noCheck = noCheck;
		init(jo);
	}

	public static VoteRe cast(JSONObject jo) throws Exception
	{
		if(jo != null && jo.has("_t")) {
			if(jo.optInt("_t") != 3523) return null;
			return new VoteRe(jo);
		}
		return null;
	}


	public void init(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(!noCheck) {
			if(jo.has("_t") && jo.optInt("_t") != _T)
			{
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if(jo.has("conversation") && !jo.isNull("conversation")) conversation = new Conversation(jo.optJSONObject("conversation"));
		match = jo.isNull("match") ? null : jo.optBoolean("match");
		ok = jo.isNull("ok") ? null : jo.optBoolean("ok");
		if(jo.has("users") && !jo.isNull("users")) {
			JSONArray users_ja = jo.optJSONArray("users");
			for(int i=0;i<users_ja.length();i++)
				users.add(new User(users_ja.optJSONObject(i)));
		}
		// An absent or null votedSex becomes 0, not null.
		votedSex = jo.optInt("votedSex");
	}
}
