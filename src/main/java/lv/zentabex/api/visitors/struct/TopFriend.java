/*
 * Holds one entry of a friend ranking: a visit count, a movement value, today's and yesterday's
 * places, and a nested User, converted to and from an org.json JSONObject under the type code
 * 1272. init reads the integers with optInt defaults and builds the user through User.cast. toJSON
 * mirrors the same keys and nests the user's own JSON.
 */
package lv.zentabex.api.visitors.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopFriend extends ApiStruct {

	/** Kopējais manu apmeklējumu skaits */
	public Integer count;
	/** Šīs dienas diff vērtība. Iespējamais stāvoklis salīdzinot ar pagājušo dienu */
	public Integer diff;
	/** Šīs dienas ranga pozīcija */
	public Integer place;
	/** Šīs dienas iepriekšējā ranga pozīcija */
	public Integer placeYesterday;
	/**
	 * Stays null when the "user" key is missing or JSON null; otherwise it holds whatever
	 * User.cast returns for that object.
	 */
	public User user;

	public boolean noCheck = false;

	@Diff public static final int DIFF_SAME = 0;
	@Diff public static final int DIFF_UP = 1;
	@Diff public static final int DIFF_DOWN = 2;

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({DIFF_SAME, DIFF_UP, DIFF_DOWN})

	public @interface Diff {

	}

	public TopFriend() {
		super();
		this._T = 1272;
		this._CL = "Visitors__TopFriend";
	}

	public TopFriend(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 1272;
		this._CL = "Visitors__TopFriend";
		this.noCheck = noCheck;
		this.init(json);
	}
	public TopFriend(JSONObject json) throws Exception {
		super();
		this._T = 1272;
		this._CL = "Visitors__TopFriend";
		this.init(json);
	}

	/**
	 * Returns null unless "_t" is present and reads as 1272, so a caller can test for this type
	 * without catching an exception.
	 */
	public static TopFriend cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 1272 )
			return null;

		return new TopFriend(json);
	}

	/**
	 * The four integers always end up non-null after a non-null json: {"_t":1272,"place":2} gives
	 * place 2 and count, diff and placeYesterday 0.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		// INTEGER

		// JSON PRIMITIVE: Integer
		
		this.count = json.optInt("count");

		// JSON PRIMITIVE: Integer
		
		this.diff = json.optInt("diff");

		// JSON PRIMITIVE: Integer
		
		this.place = json.optInt("place");

		// JSON PRIMITIVE: Integer
		
		this.placeYesterday = json.optInt("placeYesterday");

		// JSON OBJECT: User
		
		if( json.has("user") && !json.isNull("user") )
			this.user = User.cast(json.optJSONObject("user"));

	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		ret.put("count", this.count);

		ret.put("diff", this.diff);

		ret.put("place", this.place);

		ret.put("placeYesterday", this.placeYesterday);

		// A null user is passed to put so that org.json removes the key instead of writing a
		// nested object.
		if( this.user == null )
			ret.put("user", this.user);
		else
			ret.put("user", this.user.toJSON());

		return ret;
	}


}
