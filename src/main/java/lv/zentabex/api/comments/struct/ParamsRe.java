/*
 * Holds the comment-section settings for one item and converts them to and from org.json objects.
 * A JSONObject comes in through cast or a constructor, which set the type code 67 and pass it to
 * init. Unless noCheck is set, init compares the incoming "_t" with that code, then copies each
 * key into a public field. toJSON writes the fields back out and tags the result with "_t" so that
 * cast can recognise it again. Every constructor creates the profiles list, and init only appends
 * to it.
 */
package lv.zentabex.api.comments.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsRe extends ApiStruct {

	/*
	 * Can add new comments or not
	 */
	public Boolean canAdd;

	/*
	 * Can user reorder comments
	 */
	public Boolean canOrder;

	/*
	 * Can rate comment or not
	 */
	public Boolean canRate;

	/*
	 * Can reply
	 */
	public Boolean canReply;


	/*
	 * Current client user can track comments
	 */
	@Nullable
	public Boolean canTrack;


	/*
	 * Comments node id
	 */
	@Nullable
	public Integer cid;


	/**
	 * Like the other Boolean flags read through isNull, this is null when the key is missing or
	 * JSON null, and true or false otherwise.
	 */
	public Boolean disableBackNext;

	public Boolean disableShowNewAnimation;

	/*
	 * Dislike type
	 */
	public Integer dislikeType;

	/*
	 * Disabled editor
	 */
	public String DS;

	/*
	 * Full function editor
	 */
	public String editor;

	/*
	 * Predefined empty text
	 */
	public String emptyText;

	/*
	 * Current client user id
	 */
	public Integer fid;

	/*
	 * Comments linked data item author id
	 */
	public Integer galOwner;

	/*
	 * Comments item name
	 */
	public String galOwnerTitle;

	/*
	 * Filter comments by highest level
	 */
	public Integer h;

	public Boolean hideTitle;

	/*
	 * Comments data item id
	 */
	public Long id;

	/*
	 * If user has ban for adding comments
	 */
	public Integer isBanned;

	/*
	 * Current client user last saw timestamp
	 */
	public Integer lastSeen;

	/*
	 * Comments like items type
	 */
	public Integer likeType;

	/*
	 * If comment has levels beyond this value it's shown
	 * as without replies level
	 */
	public Integer maxLevels;

	/*
	 * Comments order
	 */
	public String order;

	/*
	 * Request page
	 */
	@Nullable
	public Integer pg;

	/*
	 * Placeholder in comments textbox
	 */
	public String placeHolder;

	/*
	 * Response profiles
	 */
	public List<User> profiles;

	/*
	 * Comment prefix key
	 */
	public String rtKey;

	/*
	 * Comment item title
	 */
	public String title;

	/*
	 * Comment item type
	 */
	public Integer type;


	/*
	 * Comment element node id
	 */
	public String _nodeId;

	/**
	 * When true, init skips the "_t" comparison, so JSON tagged with another type code is read
	 * anyway. Only the two-argument constructor sets it before init runs; the other constructors
	 * call init straight away.
	 */
	public boolean noCheck = false;


	/**
	 * Starts with an empty profiles list and no parsed data; the type code set here is the value
	 * toJSON writes as "_t".
	 */
	public ParamsRe() {
		this.profiles = new ArrayList<User>();

		this._T = 67;
		this._CL = "Comments__ParamsRe";
	}

	public ParamsRe(JSONObject json) throws Exception {
		this.profiles = new ArrayList<User>();

		this._T = 67;
		this._CL = "Comments__ParamsRe";

		init(json);
	}

	/**
	 * noCheck must be assigned before init is called, because init reads the flag; in the opposite
	 * order the flag would have no effect on this parse.
	 */
	public ParamsRe(JSONObject json, boolean noCheck) throws Exception {
		this.profiles = new ArrayList<User>();

		this._T = 67;
		this._CL = "Comments__ParamsRe";

		this.noCheck = noCheck;

		init(json);
	}

	/**
	 * Returns null for a null object, for one with no "_t" key, or for one whose "_t" is not 67.
	 * For example, {"_t":67,"cid":5} yields a ParamsRe with cid 5, while {"cid":5} yields null
	 * even though the constructor would accept it.
	 */
	public static ParamsRe cast(JSONObject json) throws Exception {
		ParamsRe result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 67)
				return null;

			result = new ParamsRe(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// A missing "_t" passes this check; only a present and different value throws. The message
		// reports the expected code, not the received one.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// Checking isNull first keeps absent and JSON-null keys as null, where optBoolean alone
		// would turn them into false.
		this.canAdd = json.isNull("canAdd") ? null : json.optBoolean("canAdd");
		this.canOrder = json.isNull("canOrder") ? null : json.optBoolean("canOrder");
		this.canRate = json.isNull("canRate") ? null : json.optBoolean("canRate");
		this.canReply = json.isNull("canReply") ? null : json.optBoolean("canReply");
		this.canTrack = json.isNull("canTrack") ? null : json.optBoolean("canTrack");
		this.cid = json.isNull("cid") ? null : json.optInt("cid");
		this.disableBackNext = json.isNull("disableBackNext") ? null : json.optBoolean("disableBackNext");
		this.disableShowNewAnimation = json.isNull("disableShowNewAnimation") ? null : json.optBoolean("disableShowNewAnimation");
		// Unlike cid and pg, the Integer fields read with optInt directly turn an absent or
		// JSON-null key into 0, which can't be told apart from a real 0. For example,
		// {"cid":null,"fid":null} gives cid null but fid 0.
		this.dislikeType = json.optInt("dislikeType");

		// String keys are copied only when present and non-null, so an absent key leaves the field
		// at its previous value, which is null on a fresh object.
		if (json.has("DS") && !json.isNull("DS"))
			this.DS = json.optString("DS", null);

		if (json.has("editor") && !json.isNull("editor"))
			this.editor = json.optString("editor", null);

		if (json.has("emptyText") && !json.isNull("emptyText"))
			this.emptyText = json.optString("emptyText", null);

		this.fid = json.optInt("fid");
		this.galOwner = json.optInt("galOwner");

		if (json.has("galOwnerTitle") && !json.isNull("galOwnerTitle"))
			this.galOwnerTitle = json.optString("galOwnerTitle", null);

		this.h = json.optInt("h");
		this.hideTitle = json.isNull("hideTitle") ? null : json.optBoolean("hideTitle");
		// optLong gives 0 for a missing id, matching the optInt fields.
		this.id = json.optLong("id");
		this.isBanned = json.optInt("isBanned");
		this.lastSeen = json.optInt("lastSeen");
		this.likeType = json.optInt("likeType");
		this.maxLevels = json.optInt("maxLevels");

		if (json.has("order") && !json.isNull("order"))
			this.order = json.optString("order", null);

		this.pg = json.isNull("pg") ? null : json.optInt("pg");

		if (json.has("placeHolder") && !json.isNull("placeHolder"))
			this.placeHolder = json.optString("placeHolder", null);

		// Profiles are appended to the list made in the constructor, so calling init twice on one
		// object accumulates the profiles of both objects.
		if (json.has("profiles") && !json.isNull("profiles")) {
			JSONArray array = json.optJSONArray("profiles");

			for (int i = 0; i < array.length(); i++)
				this.profiles.add(User.cast(array.optJSONObject(i)));
		}

		if (json.has("rtKey") && !json.isNull("rtKey"))
			this.rtKey = json.optString("rtKey", null);

		if (json.has("title") && !json.isNull("title"))
			this.title = json.optString("title", null);

		this.type = json.optInt("type");

		if (json.has("_nodeId") && !json.isNull("_nodeId"))
			this._nodeId = json.optString("_nodeId", null);

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", this._T);
		// Nullable fields go through put(String, Object), and org.json removes the key when the
		// value is null, so null fields are left out of the output instead of being written as
		// JSON null.
		json.put("canAdd", this.canAdd);
		json.put("canOrder", this.canOrder);
		json.put("canRate", this.canRate);
		json.put("canReply", this.canReply);
		json.put("canTrack", this.canTrack);
		json.put("cid", this.cid);
		json.put("disableBackNext", this.disableBackNext);
		json.put("disableShowNewAnimation", this.disableShowNewAnimation);
		json.put("dislikeType", this.dislikeType);
		json.put("DS", this.DS);
		json.put("editor", this.editor);
		json.put("emptyText", this.emptyText);
		json.put("fid", this.fid);
		json.put("galOwner", this.galOwner);
		json.put("galOwnerTitle", this.galOwnerTitle);
		json.put("h", this.h);
		json.put("hideTitle", this.hideTitle);
		json.put("id", this.id);
		json.put("isBanned", this.isBanned);
		json.put("lastSeen", this.lastSeen);
		json.put("likeType", this.likeType);
		json.put("maxLevels", this.maxLevels);
		json.put("order", this.order);
		json.put("pg", this.pg);
		json.put("placeHolder", this.placeHolder);

		// profiles is always written, as an empty array when the list is empty, and each element
		// comes from that User's own toJSON.
		JSONArray profilesArray = new JSONArray();
		for (User item : this.profiles) {
			profilesArray.put(item.toJSON());
		}
		json.put("profiles", profilesArray);

		json.put("rtKey", this.rtKey);
		json.put("title", this.title);
		json.put("type", this.type);
		json.put("_nodeId", this._nodeId);

		return json;
	}

}
