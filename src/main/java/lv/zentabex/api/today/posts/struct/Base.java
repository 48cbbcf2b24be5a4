/*
 * Holds the fields shared by every daily post and maps them to and from JSON, using the numeric
 * "_t" tag in the payload to pick the concrete post class. cast reads that tag and builds the
 * matching subclass. Each subclass constructor first fills these shared fields through this
 * class's init with the type check turned off, then parses its own fields. init compares the
 * payload tag with _T unless noCheck is set, and toJSON writes the tag back so cast can rebuild
 * the same class.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.say.struct.Item;
import lv.zentabex.api.say.struct.Link;
import lv.zentabex.api.today.struct.Category;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base data for posts
 */
public class Base extends ApiStruct {

	/**
	 * These are values for the type field read from JSON, not the _t tags that cast matches on,
	 * and 14 is skipped.
	 */
	public static final int TYPE_DEFAULT = 1;
	public static final int TYPE_HOROSCOPE = 2;
	public static final int TYPE_LANGUAGE = 3;
	public static final int TYPE_NAMEDAY = 4;
	public static final int TYPE_BIRTHDAY = 5;
	public static final int TYPE_SONG = 6;
	public static final int TYPE_HISTORY = 7;
	public static final int TYPE_OFFER = 8;
	public static final int TYPE_QUIZ = 9;
	public static final int TYPE_YOURDAY = 10;
	public static final int TYPE_USERSUBMITTED = 11;
	public static final int TYPE_QUESTION = 12;
	public static final int TYPE_SUDOKU = 13;
	public static final int TYPE_BIORHYTHM = 15;

	/**
	 * Source-retained, so it only lets lint flag ints outside this set; nothing checks it at
	 * runtime, and init stores whatever type the payload holds.
	 */
	@IntDef({TYPE_DEFAULT, TYPE_HOROSCOPE, TYPE_LANGUAGE, TYPE_NAMEDAY, TYPE_BIRTHDAY, TYPE_SONG, TYPE_HISTORY, TYPE_OFFER, TYPE_QUIZ, TYPE_YOURDAY, TYPE_USERSUBMITTED, TYPE_QUESTION, TYPE_SUDOKU, TYPE_BIORHYTHM})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
	}

	public static final int STATUS_SAVED = 0;
	public static final int STATUS_SUBMITTED = 1;
	public static final int STATUS_ACCEPTED = 2;
	public static final int STATUS_DECLINED = 3;

	/**
	 * Like Type, this only guides lint; status is filled with optInt, so a missing status reads as
	 * 0, the same as STATUS_SAVED.
	 */
	@IntDef({STATUS_SAVED, STATUS_SUBMITTED, STATUS_ACCEPTED, STATUS_DECLINED})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {
	}

	public Category category;
	public Integer categoryId;
	public Integer date;
	public String dateString;
	@Nullable
	public Image defaultImage;
	@Nullable
	public String extra;
	@Nullable
	public Integer followUid;
	public Integer id;
	@Nullable
	public GetRe like;
	@Nullable
	public Link link;
	public Image pic;
	@Nullable
	public Item sayItem;
	@Nullable
	public String shortUrl;
	public Integer status;
	public Integer type;
	public Integer uid;
	public String url;
	public Integer version;
	@Nullable
	public Embed video;

	/**
	 * When true, init skips the _t comparison. Subclass constructors set it here before calling
	 * Base.init so that a payload tagged for the subclass is not rejected. Subclasses declare
	 * their own noCheck, which hides this one, so super.noCheck is how they reach it.
	 */
	public boolean noCheck = false;

	/**
	 * Constructs empty object.
	 */
	public Base() {
		_T = 483;
		_CL = "Today\\Posts__Base";
	}

	/**
	 * Constructs object from json
	 * @param json source
	 * @param nC turns off type checking
	 * @throws Exception on json source or implementation errors
	 */
	public Base(JSONObject json, boolean nC) throws Exception {
		_T = 483;
		_CL = "Today\\Posts__Base";
		noCheck = nC;
		// _T is already set, so the tag check in init compares against 483.
		init(json);
	}
	public Base(JSONObject json) throws Exception {
		_T = 483;
		_CL = "Today\\Posts__Base";
		init(json);
	}

	/**
	 * Casts json object into child or returns Base
	 * @param json source
	 * @return created object
	 * @throws Exception errors
	 */
	public static Base cast(JSONObject json) throws Exception {
		// Returns null for a null object, a missing "_t", or a tag with no case below; each listed
		// tag picks one class, for example 1146 builds an Offer, so the result can be held as a
		// Base and tested with instanceof.
		Base obj = null;

		if (json==null) { return obj; }
		if (!json.has("_t")) { return obj; }
		switch(json.optInt("_t")) {
			case 483: obj = new Base(json);
				break;
			case 484: obj = new Horoscope(json);
				break;
			case 485: obj = new Basic(json);
				break;
			case 488: obj = new Language(json);
				break;
			case 562: obj = new YourName(json);
				break;
			case 577: obj = new Birthday(json);
				break;
			case 597: obj = new History(json);
				break;
			case 788: obj = new Song(json);
				break;
			case 1146: obj = new Offer(json);
				break;
			case 1684: obj = new Quiz(json);
				break;
			case 1777: obj = new YourDay(json);
				break;
			case 2069: obj = new UserSubmitted(json);
				break;
			case 2385: obj = new Question(json);
				break;
			case 2430: obj = new Sudoku(json);
				break;
			case 3515: obj = new TV(json);
				break;
			case 5950: obj = new Biorhythm(json);
				break;
		}

		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json==null) { return; }

		// A missing "_t" passes, so untagged JSON is accepted; only a tag that is present and
		// differs from _T throws, for example tag 485 read by a plain Base.
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type "+ _T + "; Check your API SDK version!!!");
		}

		if (json.has("category") && !json.isNull("category")) this.category = new lv.zentabex.api.today.struct.Category(json.optJSONObject("category"));
		// optInt gives 0 when the key is missing or not numeric, so categoryId, date, id, status,
		// type, uid and version are never null after init. Fields guarded by has/isNull instead
		// keep their earlier value, which is null on a fresh object.
		this.categoryId = json.optInt("categoryId");
		this.date = json.optInt("date");
		if (json.has("dateString") && !json.isNull("dateString")) this.dateString = json.optString("dateString",null);
		if (json.has("defaultImage") && !json.isNull("defaultImage")) this.defaultImage = Image.cast(json.optJSONObject("defaultImage"));
		if (json.has("extra") && !json.isNull("extra")) this.extra = json.optString("extra",null);
		// isNull is true both for JSON null and for an absent key, so followUid becomes null in
		// either case rather than 0.
		this.followUid = json.isNull("followUid") ? null : json.optInt("followUid");
		this.id = json.optInt("id");
		if (json.has("like") && !json.isNull("like")) this.like = new GetRe(json.optJSONObject("like"));
		if (json.has("link") && !json.isNull("link")) this.link = new Link(json.optJSONObject("link"));
		if (json.has("pic") && !json.isNull("pic")) this.pic = Image.cast(json.optJSONObject("pic"));
		if (json.has("sayItem") && !json.isNull("sayItem")) this.sayItem = new Item(json.optJSONObject("sayItem"));
		if (json.has("shortUrl") && !json.isNull("shortUrl")) this.shortUrl = json.optString("shortUrl",null);
		this.status = json.optInt("status");
		this.type = json.optInt("type");
		this.uid = json.optInt("uid");
		if (json.has("url") && !json.isNull("url")) this.url = json.optString("url",null);
		this.version = json.optInt("version");
		if (json.has("video") && !json.isNull("video")) this.video = new Embed(json.optJSONObject("video"));

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// put with a null value removes the key, so each null branch below leaves that key out of
		// the output instead of writing JSON null.
		JSONObject obj = super.toJSON();
		// _T belongs to the runtime object, so a subclass instance is written with its own tag
		// here, and cast can rebuild it.
		obj.put("_t",this._T);
		if (this.category==null) obj.put("category",this.category);
		else obj.put("category",this.category.toJSON());
		obj.put("categoryId",this.categoryId);
		obj.put("date",this.date);
		obj.put("dateString",this.dateString);
		if (this.defaultImage==null) obj.put("defaultImage",this.defaultImage);
		else obj.put("defaultImage",this.defaultImage.toJSON());
		obj.put("extra",this.extra);
		obj.put("followUid",this.followUid);
		obj.put("id",this.id);
		if (this.like==null) obj.put("like",this.like);
		else obj.put("like",this.like.toJSON());
		if (this.link==null) obj.put("link",this.link);
		else obj.put("link",this.link.toJSON());
		if (this.pic==null) obj.put("pic",this.pic);
		else obj.put("pic",this.pic.toJSON());
		if (this.sayItem==null) obj.put("sayItem",this.sayItem);
		else obj.put("sayItem",this.sayItem.toJSON());
		obj.put("shortUrl",this.shortUrl);
		obj.put("status",this.status);
		obj.put("type",this.type);
		obj.put("uid",this.uid);
		obj.put("url",this.url);
		obj.put("version",this.version);
		if (this.video==null) obj.put("video",this.video);
		else obj.put("video",this.video.toJSON());
		return obj;
	}



}
