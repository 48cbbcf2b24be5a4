/*
 * Carries the full description of a quiz tagged 1756: text fields, integer settings, two optional
 * images and three fields that may be null. init reads every key under one of three rules, and
 * toJSON writes each field back under the same name along with the type code. GetUnapprovedRe and
 * LogItem build Quiz objects through its one-argument constructor.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct
{
	public boolean noCheck = false;
	public Quiz()
	{
		super();
		_T = 1756;
		_CL = "Quiz__Quiz";
	}

	public Quiz(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1756;
		_CL = "Quiz__Quiz";
		noCheck = isInner;
		init(json);
	}

	public Quiz(JSONObject json) throws Exception
	{
		super();
		_T = 1756;
		_CL = "Quiz__Quiz";
		init(json);
	}

	/**
	 * Returns a Quiz only for non-null JSON whose "_t" is 1756. JSON without "_t" gives null even
	 * if every other field is valid, whereas the constructor would accept it.
	 */
	public static Quiz cast(JSONObject json) throws Exception
	{
		Quiz instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1756)
				return null;
			instance = new Quiz(json);
		}
		return instance;
	}

	
	
	public Integer bid;
	
	
	public String description;
	
	
	public Integer follower;
	
	
	public String from;
	
	
	public Integer id;
	
	@Nullable
	public Image imageMenu;
	
	@Nullable
	public Image imageSay;
	
	
	public Integer menuIcon;
	
	
	public String menuTitle;
	
	
	public Integer open;
	
	
	public Boolean paid;
	
	
	public Integer premium;
	
	
	public Integer progress;
	
	@Nullable
	public String pts;
	
	/**
	 * Nullable because init sets it through isNull: a missing key or JSON null gives null, and any
	 * other value goes through optInt.
	 */
	@Nullable
	public Integer puid;
	
	@Nullable
	public Integer questionCount;
	
	
	public Integer repeat;
	
	
	public String rules;
	
	
	public String sayDescription;
	
	
	public Integer sayImg;
	
	
	public String sayTitle;
	
	
	public Integer shuffle;
	
	
	public Integer skin;
	
	
	public Integer status;
	
	
	public String title;
	
	
	public String to;
	
	
	public Integer type;
	
	
	public Integer version;
	
	
	/**
	 * Three rules apply. Strings and images are assigned only when their key holds a non-null
	 * value; paid, puid and questionCount become null when absent or JSON null; every other
	 * integer is always assigned, with 0 when missing.
	 */
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		this.bid = json.optInt("bid");
		if (json.has("description") && !json.isNull("description"))
			this.description = json.optString("description", null);
		this.follower = json.optInt("follower");
		if (json.has("from") && !json.isNull("from"))
			this.from = json.optString("from", null);
		this.id = json.optInt("id");
		if (json.has("imageMenu") && !json.isNull("imageMenu"))
			this.imageMenu = Image.cast(json.optJSONObject("imageMenu"));
		if (json.has("imageSay") && !json.isNull("imageSay"))
			this.imageSay = Image.cast(json.optJSONObject("imageSay"));
		this.menuIcon = json.optInt("menuIcon");
		if (json.has("menuTitle") && !json.isNull("menuTitle"))
			this.menuTitle = json.optString("menuTitle", null);
		this.open = json.optInt("open");
		// For example, {} gives paid null while {"paid": true} gives true. A value optBoolean
		// cannot read as a boolean gives false.
		this.paid = json.isNull("paid") ? null : json.optBoolean("paid");
		this.premium = json.optInt("premium");
		this.progress = json.optInt("progress");
		if (json.has("pts") && !json.isNull("pts"))
			this.pts = json.optString("pts", null);
		// For example, {"puid": null} and {} both give null, {"puid": 7} gives 7, and {"puid":
		// "x"} gives 0 because optInt falls back to 0.
		this.puid = json.isNull("puid") ? null : json.optInt("puid");
		this.questionCount = json.isNull("questionCount") ? null : json.optInt("questionCount");
		// From here on the integers use the 0 default again, so after init a missing repeat,
		// shuffle or skin can't be told apart from an explicit 0.
		this.repeat = json.optInt("repeat");
		if (json.has("rules") && !json.isNull("rules"))
			this.rules = json.optString("rules", null);
		if (json.has("sayDescription") && !json.isNull("sayDescription"))
			this.sayDescription = json.optString("sayDescription", null);
		this.sayImg = json.optInt("sayImg");
		if (json.has("sayTitle") && !json.isNull("sayTitle"))
			this.sayTitle = json.optString("sayTitle", null);
		this.shuffle = json.optInt("shuffle");
		this.skin = json.optInt("skin");
		this.status = json.optInt("status");
		if (json.has("title") && !json.isNull("title"))
			this.title = json.optString("title", null);
		if (json.has("to") && !json.isNull("to"))
			this.to = json.optString("to", null);
		this.type = json.optInt("type");
		this.version = json.optInt("version");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("bid", bid);
		json.put("description", description);
		json.put("follower", follower);
		json.put("from", from);
		json.put("id", id);
		// A null image passes through as null, which makes put drop the key.
		json.put("imageMenu", imageMenu==null ? imageMenu : imageMenu.toJSON());
		json.put("imageSay", imageSay==null ? imageSay : imageSay.toJSON());
		json.put("menuIcon", menuIcon);
		json.put("menuTitle", menuTitle);
		json.put("open", open);
		// paid, puid and questionCount are objects, so a null value removes the key. In the
		// output, unset differs from false or 0 only by the key being absent.
		json.put("paid", paid);
		json.put("premium", premium);
		json.put("progress", progress);
		json.put("pts", pts);
		json.put("puid", puid);
		json.put("questionCount", questionCount);
		json.put("repeat", repeat);
		json.put("rules", rules);
		json.put("sayDescription", sayDescription);
		json.put("sayImg", sayImg);
		json.put("sayTitle", sayTitle);
		json.put("shuffle", shuffle);
		json.put("skin", skin);
		json.put("status", status);
		json.put("title", title);
		json.put("to", to);
		json.put("type", type);
		json.put("version", version);
		return json;
	}
}
