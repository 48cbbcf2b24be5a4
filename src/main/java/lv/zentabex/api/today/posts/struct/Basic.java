/*
 * Adds a basic post's text, colour and picture-overlay fields on top of the shared post fields,
 * and is what cast returns for tag 485 or for its subtypes Offer and Biorhythm. The constructors
 * parse the shared fields first through Base.init with the check off, then set _T to 485 and run
 * this class's init, which checks the tag and reads the fields below. toJSON extends the parent's
 * output, so one object carries both levels.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic post data
 */
public class Basic extends Base {

	@Nullable
	public String color1;
	@Nullable
	public String color2;
	public Boolean isHTML;
	public String jsonText;
	@Nullable
	public String movieRating;
	@Nullable
	public Integer otherBirthdays;
	@Nullable
	public String picOverlayColor;
	@Nullable
	public Integer picOverlayOpacity;
	@Nullable
	public Integer picType;
	@Nullable
	public String plainText;
	@Nullable
	public Boolean quoteHasImage;
	public String reference;
	public String text;
	public String title;

	/**
	 * Hides Base.noCheck. Setting it makes init pass the flag down, reparse the shared fields and
	 * skip this level's tag check.
	 */
	public boolean noCheck = false;

	/**
	 * Constructs empty object.
	 */
	public Basic() {
		_T = 485;
		_CL = "Today\\Posts__Basic";
	}

	/**
	 * Constructs object from json
	 * @param json source
	 * @param nC turns off type checking
	 * @throws Exception on json source or implementation errors
	 */
	public Basic(JSONObject json, boolean nC) throws Exception {
		// Base.init is called explicitly because init is overridden; this reads only the shared
		// fields. Its check is off because _T still holds 483 from the implicit Base() call, which
		// would not match a 485 tag.
		super.noCheck = true;
		super.init(json);
		_T = 485;
		_CL = "Today\\Posts__Basic";
		// With nC true, init below reads the shared fields a second time and skips the check
		// against 485.
		noCheck = nC;
		init(json);
	}
	public Basic(JSONObject json) throws Exception {
		super.noCheck = true;
		super.init(json);
		_T = 485;
		_CL = "Today\\Posts__Basic";
		init(json);
	}

	/**
	 * Casts json object into child or returns Basic
	 * @param json source
	 * @return created object
	 * @throws Exception errors
	 */
	public static Basic cast(JSONObject json) throws Exception {
		// Only tags 485, 1146 and 5950 produce an object; any other tag, including 483 for a plain
		// Base, returns null.
		Basic obj = null;

		if (json==null) { return obj; }
		if (!json.has("_t")) { return obj; }
		switch(json.optInt("_t")) {
			case 485: obj = new Basic(json);
				break;
			case 1146: obj = new Offer(json);
				break;
			case 5950: obj = new Biorhythm(json);
				break;
		}

		return obj;
	}

	@Override
	public void init(JSONObject json) throws Exception {
		if (json==null) { return; }
		// A subclass such as Biorhythm sets this flag before calling this method from its
		// constructor, which is how the shared fields get filled for it. On the normal path the
		// flag is false and the constructor has already read them.
		if (this.noCheck) {
			super.noCheck = this.noCheck;
			super.init(json);
		}

		if (!this.noCheck && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type "+ _T + "; Check your API SDK version!!!");
		}

		if (json.has("color1") && !json.isNull("color1")) this.color1 = json.optString("color1",null);
		if (json.has("color2") && !json.isNull("color2")) this.color2 = json.optString("color2",null);
		// isNull also covers a missing key, so an absent isHTML, otherBirthdays,
		// picOverlayOpacity, picType or quoteHasImage becomes null, not false or 0.
		this.isHTML = json.isNull("isHTML") ? null : json.optBoolean("isHTML");
		if (json.has("jsonText") && !json.isNull("jsonText")) this.jsonText = json.optString("jsonText",null);
		if (json.has("movieRating") && !json.isNull("movieRating")) this.movieRating = json.optString("movieRating",null);
		this.otherBirthdays = json.isNull("otherBirthdays") ? null : json.optInt("otherBirthdays");
		if (json.has("picOverlayColor") && !json.isNull("picOverlayColor")) this.picOverlayColor = json.optString("picOverlayColor",null);
		this.picOverlayOpacity = json.isNull("picOverlayOpacity") ? null : json.optInt("picOverlayOpacity");
		this.picType = json.isNull("picType") ? null : json.optInt("picType");
		if (json.has("plainText") && !json.isNull("plainText")) this.plainText = json.optString("plainText",null);
		this.quoteHasImage = json.isNull("quoteHasImage") ? null : json.optBoolean("quoteHasImage");
		if (json.has("reference") && !json.isNull("reference")) this.reference = json.optString("reference",null);
		if (json.has("text") && !json.isNull("text")) this.text = json.optString("text",null);
		if (json.has("title") && !json.isNull("title")) this.title = json.optString("title",null);

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// Null fields among those below are left out of the output, because put with null removes
		// the key.
		JSONObject obj = super.toJSON();
		obj.put("_t",this._T);
		obj.put("color1",this.color1);
		obj.put("color2",this.color2);
		obj.put("isHTML",this.isHTML);
		obj.put("jsonText",this.jsonText);
		obj.put("movieRating",this.movieRating);
		obj.put("otherBirthdays",this.otherBirthdays);
		obj.put("picOverlayColor",this.picOverlayColor);
		obj.put("picOverlayOpacity",this.picOverlayOpacity);
		obj.put("picType",this.picType);
		obj.put("plainText",this.plainText);
		obj.put("quoteHasImage",this.quoteHasImage);
		obj.put("reference",this.reference);
		obj.put("text",this.text);
		obj.put("title",this.title);
		return obj;
	}



}
