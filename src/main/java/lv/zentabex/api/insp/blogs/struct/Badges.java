/*
 * Converts a JSON object holding three integer counters to and from this struct. Each constructor
 * sets the type code and class label, then init checks the "_t" tag and reads the counters, and
 * toJSON writes them back out together with that tag.
 */
package lv.zentabex.api.insp.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Badges extends ApiStruct {
	public Integer music;
	public Integer posts;
	public Integer updates;
	/**
	 * When true, init skips the "_t" comparison; only the two-argument constructor sets it, and it
	 * does so before calling init so the flag is already in force.
	 */
	public boolean noCheck = false;

	public Badges() {
		this._T = 4558;
		this._CL = "Insp\\Blogs__Badges";
	}

	public Badges(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this._T = 4558;
		this._CL = "Insp\\Blogs__Badges";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public Badges(JSONObject jsonObject) throws Exception {
		this._T = 4558;
		this._CL = "Insp\\Blogs__Badges";
		this.init(jsonObject);
	}

	public static Badges cast(JSONObject jsonObject) throws Exception {
		Badges result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 4558) {
				return null;
			}
			result = new Badges(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// optInt returns 0 for a missing or non-numeric key, so after init on a non-null object
		// these are never null, e.g. {"posts":3} yields music 0, posts 3, updates 0.
		this.music = jsonObject.optInt("music");
		this.posts = jsonObject.optInt("posts");
		this.updates = jsonObject.optInt("updates");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("music", music);
		result.put("posts", posts);
		result.put("updates", updates);

		return result;
	}
}
