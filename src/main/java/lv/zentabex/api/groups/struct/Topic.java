/*
 * Holds a discussion topic: permission flags, counters, texts, author, group, category, comments,
 * survey and lists of attachments, editor blocks and mosaic items. init reads each key of a JSON
 * object into a field, building nested structs through their constructors or cast methods, and
 * toJSON turns every field, nested struct and list back into JSON. The three lists start empty and
 * init only appends to them, so calling init twice on one instance doubles their entries.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.MosaicItem;
import lv.zentabex.api.base.struct.TEditorBlock;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserGroups;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Topic extends ApiStruct {
	/**
	* This property can be null.<br>
	*/
	public Boolean canDelete;
	/**
	* This property can be null.<br>
	*/
	public Boolean canEdit;
	/**
	* This property can be null.<br>
	*/
	public Boolean canLock;
	/**
	* This property can be null.<br>
	*/
	public Boolean canPin;
	public DiscussionCategory category;
	public Integer comCount;
	public Base comments;
	public Integer created;
	public String descriptionJSON;
	/**
	* This property can be null.<br>
	*/
	public Boolean following;
	public UserGroups group;
	public Integer id;
	public String intro;
	public String jsonText;
	/**
	* This property can be null.<br>
	*/
	public Boolean locked;
	/**
	* This property can be null.<br>
	*/
	public Boolean pinned;
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public lv.zentabex.api.say.struct.Item sayItem;
	public String shortUrl;
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public Survey survey;
	public String title;
	public Integer updated;
	public User user;
	/**
	 * When true, init skips the "_t" comparison; the two-argument constructor sets it before init
	 * runs.
	 */
	public boolean noCheck = false;
	/**
	* This property can be null.<br>
	*/
	@Nullable
	public List<Attach> attachments = new ArrayList<>();
	public List<TEditorBlock> dataBlocks = new ArrayList<>();
	public List<MosaicItem> mosaicItems = new ArrayList<>();

	public Topic() {
		_T = 0x603;
		this._CL = "Groups__Topic";
	}

	public Topic(JSONObject obj, boolean nc) throws Exception {
		_T = 0x603;
		this._CL = "Groups__Topic";
		noCheck = nc;
		init(obj);
	}

	public Topic(JSONObject obj) throws Exception {
		_T = 0x603;
		this._CL = "Groups__Topic";
		init(obj);
	}

	/**
	 * Returns a Topic only when "_t" equals 0x603; a null object, a missing "_t" or any other code
	 * gives null, while init itself accepts an object without "_t".
	 */
	public static Topic cast(JSONObject v) throws Exception {
		if (v!=null && v.has("_t")) {
			if(v.optInt("_t")!=0x603) return null;
			return new Topic(v);
		}
		return null;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) {
			return;
		}
		// Throws only when "_t" is present and differs from 0x603; a JSON without "_t" passes.
		if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		//Array attachments
		if(obj.has("attachments") && !obj.isNull("attachments")) {
			JSONArray attachments = obj.optJSONArray("attachments");
			for (int n=0; n<attachments.length(); n++) {
				this.attachments.add(new Attach(attachments.optJSONObject(n)));
			}
		}
		//java.lang.Boolean canDelete
		this.canDelete = obj.isNull("canDelete") ? null : (obj.optBoolean("canDelete"));
		//java.lang.Boolean canEdit
		this.canEdit = obj.isNull("canEdit") ? null : (obj.optBoolean("canEdit"));
		//java.lang.Boolean canLock
		this.canLock = obj.isNull("canLock") ? null : (obj.optBoolean("canLock"));
		//java.lang.Boolean canPin
		this.canPin = obj.isNull("canPin") ? null : (obj.optBoolean("canPin"));
		//DiscussionCategory category
		if(obj.has("category") && !obj.isNull("category")) this.category = new DiscussionCategory(obj.optJSONObject("category"));
		//Integer comCount
		this.comCount = obj.optInt("comCount");
		//Base comments
		if(obj.has("comments") && !obj.isNull("comments")) this.comments = new Base(obj.optJSONObject("comments"));
		//Integer created
		this.created = obj.optInt("created");
		//Array dataBlocks
		if(obj.has("dataBlocks") && !obj.isNull("dataBlocks")) {
			JSONArray dataBlocks = obj.optJSONArray("dataBlocks");
			for (int n=0; n<dataBlocks.length(); n++) {
				// Blocks go through TEditorBlock.cast instead of a constructor, so each entry is
				// whatever that method returns for the element.
				this.dataBlocks.add(TEditorBlock.cast(dataBlocks.optJSONObject(n)));
			}
		}
		//java.lang.String descriptionJSON
		if(obj.has("descriptionJSON") && !obj.isNull("descriptionJSON")) this.descriptionJSON=obj.optString("descriptionJSON",null);
		//java.lang.Boolean following
		this.following = obj.isNull("following") ? null : (obj.optBoolean("following"));
		//UserGroups group
		if(obj.has("group") && !obj.isNull("group")) this.group = new UserGroups(obj.optJSONObject("group"));
		//Integer id
		this.id = obj.optInt("id");
		//java.lang.String intro
		if(obj.has("intro") && !obj.isNull("intro")) this.intro=obj.optString("intro",null);
		//java.lang.String jsonText
		if(obj.has("jsonText") && !obj.isNull("jsonText")) this.jsonText=obj.optString("jsonText",null);
		//java.lang.Boolean locked
		this.locked = obj.isNull("locked") ? null : (obj.optBoolean("locked"));
		//Array mosaicItems
		if(obj.has("mosaicItems") && !obj.isNull("mosaicItems")) {
			JSONArray mosaicItems = obj.optJSONArray("mosaicItems");
			for (int n=0; n<mosaicItems.length(); n++) {
				this.mosaicItems.add(new MosaicItem(mosaicItems.optJSONObject(n)));
			}
		}
		//java.lang.Boolean pinned
		this.pinned = obj.isNull("pinned") ? null : (obj.optBoolean("pinned"));
		//Item sayItem
		if(obj.has("sayItem") && !obj.isNull("sayItem")) this.sayItem = new lv.zentabex.api.say.struct.Item(obj.optJSONObject("sayItem"));
		//java.lang.String shortUrl
		if(obj.has("shortUrl") && !obj.isNull("shortUrl")) this.shortUrl=obj.optString("shortUrl",null);
		//Survey survey
		if(obj.has("survey") && !obj.isNull("survey")) this.survey = new Survey(obj.optJSONObject("survey"));
		//java.lang.String title
		if(obj.has("title") && !obj.isNull("title")) this.title=HtmlSpecialChars.decode(obj.optString("title",null));
		//Integer updated
		this.updated = obj.optInt("updated");
		//User user
		if(obj.has("user") && !obj.isNull("user")) this.user = User.cast(obj.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj2 = super.toJSON();
		obj2.put("_t", _T);
		{
			// Lists are always written as arrays, possibly empty, so an absent list in the input
			// comes back as [].
			JSONArray obj3 = new JSONArray();
			for (Attach attachs : this.attachments) {
				obj3.put(attachs.toJSON());
			}
			obj2.put("attachments", obj3);
		}
		// A null Boolean or Integer here makes put drop the key, so fields that init left null are
		// absent from the output.
		obj2.put("canDelete", canDelete);
		obj2.put("canEdit", canEdit);
		obj2.put("canLock", canLock);
		obj2.put("canPin", canPin);
		// Each nested struct is written through its own toJSON; when the field is null, put with a
		// null value removes the key, so the output leaves it out instead of writing JSON null.
		if(this.category==null) obj2.put("category",this.category);
		else obj2.put("category",this.category.toJSON());
		obj2.put("comCount", comCount);
		if(this.comments==null) obj2.put("comments",this.comments);
		else obj2.put("comments",this.comments.toJSON());
		obj2.put("created", created);
		{
			JSONArray obj3 = new JSONArray();
			for (TEditorBlock dataBlocks : this.dataBlocks) {
				obj3.put(dataBlocks.toJSON());
			}
			obj2.put("dataBlocks", obj3);
		}
		obj2.put("descriptionJSON", descriptionJSON);
		obj2.put("following", following);
		if(this.group==null) obj2.put("group",this.group);
		else obj2.put("group",this.group.toJSON());
		obj2.put("id", id);
		obj2.put("intro", intro);
		obj2.put("jsonText", jsonText);
		obj2.put("locked", locked);
		{
			JSONArray obj3 = new JSONArray();
			for (MosaicItem mosaicItems : this.mosaicItems) {
				obj3.put(mosaicItems.toJSON());
			}
			obj2.put("mosaicItems", obj3);
		}
		obj2.put("pinned", pinned);
		if(this.sayItem==null) obj2.put("sayItem",this.sayItem);
		else obj2.put("sayItem",this.sayItem.toJSON());
		obj2.put("shortUrl", shortUrl);
		if(this.survey==null) obj2.put("survey",this.survey);
		else obj2.put("survey",this.survey.toJSON());
		obj2.put("title", title);
		obj2.put("updated", updated);
		if(this.user==null) obj2.put("user",this.user);
		else obj2.put("user",this.user.toJSON());
		return obj2;
	}
}
