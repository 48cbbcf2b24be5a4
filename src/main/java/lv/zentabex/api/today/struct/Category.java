/*
 * Maps one category record between a JSONObject and public fields, tagged with type code 527. The
 * static cast checks the "_t" tag before building. The constructors call init, which rejects a
 * different "_t" unless noCheck is set and then copies each key into its field. toJSON goes the
 * other way: it writes the tag and the fields into the object from the parent's toJSON, and
 * serializes the nested partner user through its own toJSON.
 */
package lv.zentabex.api.today.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {
	
	/**
	 * The constraint is lint-only: with SOURCE retention the annotation is gone at runtime, so the
	 * type field can still hold any integer taken from the payload.
	 */
	@IntDef({
		TYPE_DEFAULT,
		TYPE_HOROSCOPE,
		TYPE_LANGUAGE,
		TYPE_NAMEDAY,
		TYPE_BIRTHDAY,
		TYPE_SONG,
		TYPE_HISTORY,
		TYPE_OFFER,
		TYPE_QUIZ,
		TYPE_YOURDAY,
		TYPE_USERSUBMITTED,
		TYPE_QUESTION,
		TYPE_SUDOKU,
		TYPE_BIORHYTHM
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {}
	
	public final static int TYPE_DEFAULT = 1;
	public final static int TYPE_HOROSCOPE = 2;
	public final static int TYPE_LANGUAGE = 3;
	public final static int TYPE_NAMEDAY = 4;
	public final static int TYPE_BIRTHDAY = 5;
	public final static int TYPE_SONG = 6;
	public final static int TYPE_HISTORY = 7;
	public final static int TYPE_OFFER = 8;
	public final static int TYPE_QUIZ = 9;
	public final static int TYPE_YOURDAY = 10;
	public final static int TYPE_USERSUBMITTED = 11;
	public final static int TYPE_QUESTION = 12;
	public final static int TYPE_SUDOKU = 13;
	public final static int TYPE_BIORHYTHM = 15;

	public Integer id;

	public String title;

	@Type
	public Integer type;

	public Boolean filter;

	public @Nullable String className;

	/**
	 * Read by init, so it must be assigned before init runs; when true the "_t" comparison is
	 * skipped entirely.
	 */
	public boolean noCheck = false;
	
	public Category(){
		_T = 527;
		_CL = "Today__Category";
	}
	
	public Category(JSONObject source, boolean noCheck) throws Exception{
		// _T must be set before init, because init compares the payload's "_t" against it; noCheck
		// is then set so that comparison can be turned off.
		_T = 527;
		_CL = "Today__Category";
		this.noCheck = noCheck;
		init(source);
	}
	
	/**
	 * Leaves noCheck false, so a payload whose "_t" is present and not 527 makes init throw; a
	 * payload with no "_t" is accepted.
	 */
	public Category(JSONObject source) throws Exception{
		_T = 527;
		_CL = "Today__Category";
		init(source);
	}

	/**
	 * Returns null instead of throwing when the source is null, has no "_t", or carries another
	 * code; for example {"_t": 590} gives null, while {"_t": 527} is built with the checking
	 * constructor.
	 */
	public static Category cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 527){
				return new Category(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// isNull is also true for an absent key, so a missing or JSON null flag becomes null
		// rather than false.
		canFollow = source.isNull("canFollow") ? null : source.optBoolean("canFollow");
		// Strings are only overwritten when present and non-null; otherwise the field keeps its
		// current value, which is null on a fresh object.
		if(source.has("className") && !source.isNull("className")){
			this.className = source.optString("className", null);
		}
		if(source.has("extra") && !source.isNull("extra")){
			this.extra = source.optString("extra", null);
		}
		this.filter = source.isNull("filter") ? null : source.optBoolean("filter");
		this.hasLink = source.isNull("hasLink") ? null : source.optBoolean("hasLink");
		this.hasVideo = source.isNull("hasVideo") ? null : source.optBoolean("hasVideo");
		// Unlike the flags, optInt yields 0 for a missing id, so id is never null after init.
		this.id = source.optInt("id");
		this.isFollowing = source.isNull("isFollowing") ? null : source.optBoolean("isFollowing");
		this.partnerBid = source.isNull("partnerBid") ? null : source.optInt("partnerBid");
		if(source.has("partnerDescription") && !source.isNull("partnerDescription")){
			this.partnerDescription = source.optString("partnerDescription", null);
		}
		if(source.has("partnerLink") && !source.isNull("partnerLink")){
			this.partnerLink = source.optString("partnerLink", null);
		}
		if(source.has("partnerLogo") && !source.isNull("partnerLogo")){
			this.partnerLogo = source.optString("partnerLogo", null);
		}
		this.partnerLogoH = source.isNull("partnerLogoH") ? null : source.optInt("partnerLogoH");
		if(source.has("partnerLogoUrl") && !source.isNull("partnerLogoUrl")){
			this.partnerLogoUrl = source.optString("partnerLogoUrl", null);
		}
		this.partnerLogoUseInTitle = source.isNull("partnerLogoUseInTitle") ? null : source.optBoolean("partnerLogoUseInTitle");
		this.partnerLogoW = source.isNull("partnerLogoW") ? null : source.optInt("partnerLogoW");
		if(source.has("partnerName") && !source.isNull("partnerName")){
			this.partnerName = source.optString("partnerName", null);
		}
		if(source.has("partnerNameShort") && !source.isNull("partnerNameShort")){
			this.partnerNameShort = source.optString("partnerNameShort", null);
		}
		if(source.has("partnerUser") && !source.isNull("partnerUser")){
			// The field holds exactly what User.cast returns for the nested object.
			this.partnerUser = User.cast(source.optJSONObject("partnerUser"));
		}
		this.popup = source.isNull("popup") ? null : source.optBoolean("popup");
		this.recommend = source.isNull("recommend") ? null : source.optBoolean("recommend");
		this.sayUid = source.isNull("sayUid") ? null : source.optInt("sayUid");
		if(source.has("title") && !source.isNull("title")){
			this.title = source.optString("title", null);
		}
		// Any integer is stored here, including 0 when "type" is absent, though 0 is not one of
		// the TYPE_ constants; withImage below likewise becomes 0 when missing.
		this.type = source.optInt("type");
		this.withImage = source.optInt("withImage");
	}

	public Boolean canFollow;
	public Boolean hasLink;
	public @Nullable String partnerDescription;
	public @Nullable String partnerNameShort;
	public @Nullable String partnerName;
	public @Nullable String partnerLogoUrl;
	public @Nullable String partnerLink;
	public @Nullable String extra;
	public @Nullable String partnerLogo;
	public @Nullable Integer partnerBid;
	public @Nullable Boolean partnerLogoUseInTitle;
	public @Nullable Integer partnerLogoW;
	public Boolean hasVideo;
	public @Nullable Integer partnerLogoH;
	public Boolean isFollowing;
	public Boolean recommend;
	public Boolean popup;
	public @Nullable Integer sayUid;

	@Override
	public JSONObject toJSON() throws JSONException{
		// Fields are added on top of the parent's output; put with a null value removes the key,
		// so unset fields are left out rather than written as JSON null.
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		jsonObj.put("canFollow", canFollow);
		jsonObj.put("className", className);
		jsonObj.put("extra", extra);
		jsonObj.put("filter", filter);
		jsonObj.put("hasLink", hasLink);
		jsonObj.put("hasVideo", hasVideo);
		jsonObj.put("id", id);
		jsonObj.put("isFollowing", isFollowing);
		jsonObj.put("partnerBid", partnerBid);
		jsonObj.put("partnerDescription", partnerDescription);
		jsonObj.put("partnerLink", partnerLink);
		jsonObj.put("partnerLogo", partnerLogo);
		jsonObj.put("partnerLogoH", partnerLogoH);
		jsonObj.put("partnerLogoUrl", partnerLogoUrl);
		jsonObj.put("partnerLogoUseInTitle", partnerLogoUseInTitle);
		jsonObj.put("partnerLogoW", partnerLogoW);
		jsonObj.put("partnerName", partnerName);
		jsonObj.put("partnerNameShort", partnerNameShort);
		// The branch avoids calling toJSON on a null user; the null put then leaves the key out.
		if(partnerUser == null){
			jsonObj.put("partnerUser", partnerUser);
		}else{
			jsonObj.put("partnerUser", partnerUser.toJSON());
		}
		jsonObj.put("popup", popup);
		jsonObj.put("recommend", recommend);
		jsonObj.put("sayUid", sayUid);
		jsonObj.put("title", title);
		jsonObj.put("type", type);
		jsonObj.put("withImage", withImage);
		return jsonObj;
	}

	public @Nullable User partnerUser;
	public Integer withImage;

}
