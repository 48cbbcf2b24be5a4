/*
 * Represents one log entry tagged 1984, combining text fields, integer ids and optional nested
 * UserBusiness, Quiz and User objects. init builds each nested object only when its key holds a
 * non-null value. toJSON writes nested objects through their own toJSON and leaves null ones out.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONException;
import org.json.JSONObject;

public class LogItem extends ApiStruct
{
	public boolean noCheck = false;
	public LogItem()
	{
		super();
		_T = 1984;
		_CL = "Quiz__LogItem";
	}

	public LogItem(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1984;
		_CL = "Quiz__LogItem";
		noCheck = isInner;
		init(json);
	}

	public LogItem(JSONObject json) throws Exception
	{
		super();
		_T = 1984;
		_CL = "Quiz__LogItem";
		init(json);
	}

	public static LogItem cast(JSONObject json) throws Exception
	{
		LogItem instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1984)
				return null;
			instance = new LogItem(json);
		}
		return instance;
	}

public UserBusiness biz;
public String desc;
public String extra;
public Integer id;
public Integer qid;
public Quiz quiz;
public String text;
public String ts;
public Integer uid;
public User user;
								/**
								 * Strings and nested objects keep their prior value when their key
								 * is absent or JSON null. id, qid and uid are reset on every call,
								 * to 0 when missing.
								 */
								public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if (json.has("biz") && !json.isNull("biz"))
			this.biz = new UserBusiness(json.optJSONObject("biz"));
		if (json.has("desc") && !json.isNull("desc"))
			this.desc = json.optString("desc", null);
		if (json.has("extra") && !json.isNull("extra"))
			this.extra = json.optString("extra", null);
		this.id = json.optInt("id");
		this.qid = json.optInt("qid");
		if (json.has("quiz") && !json.isNull("quiz"))
			this.quiz = new Quiz(json.optJSONObject("quiz"));
		if (json.has("text") && !json.isNull("text"))
			this.text = json.optString("text", null);
		if (json.has("ts") && !json.isNull("ts"))
			this.ts = json.optString("ts", null);
		this.uid = json.optInt("uid");
		if (json.has("user") && !json.isNull("user"))
			this.user = User.cast(json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// The ternary passes a null biz straight to put, which removes the key; otherwise the
		// nested object is serialised.
		json.put("biz", biz==null ? biz : biz.toJSON());
		json.put("desc", desc);
		json.put("extra", extra);
		json.put("id", id);
		json.put("qid", qid);
		json.put("quiz", quiz==null ? quiz : quiz.toJSON());
		json.put("text", text);
		json.put("ts", ts);
		json.put("uid", uid);
		json.put("user", user==null ? user : user.toJSON());
		return json;
	}
}
