/*
 * Holds one page of posts decoded from JSON. init reads the pgs count and turns each element of
 * the posts array into a Post, and toJSON writes the same keys back under type code 3215. cast,
 * both JSON constructors and init share one type check, so an object whose _t differs from 3215 is
 * rejected unless noCheck was set before init runs.
 */
package lv.zentabex.api.special.paradize89.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPostsRe extends ApiStruct
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public boolean noCheck = false;
	public Integer pgs;
	/**
	 * Starts empty and init only appends to it, so calling init twice on the same instance adds
	 * the same posts a second time.
	 */
	public List<Post> posts = new ArrayList<Post>();
	// -- END FIELDS --------------------------------------------------------
	
	/**
	 * Generates new structure
	 */
	public GetPostsRe() 
	{ 
		_T = 3215; 
		_CL = "Special\\Paradize89__GetPostsRe";
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 * @param noCheck do not check correct JSONObject initialization type
	 */
	public GetPostsRe(JSONObject json, boolean noCheck) 
			throws Exception 
	{ 
		_T = 3215; 
		_CL = "Special\\Paradize89__GetPostsRe";
		this.noCheck = noCheck;
		init(json); 
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 */
	public GetPostsRe(JSONObject json) 
			throws Exception 
	{ _T = 3215; 
		_CL = "Special\\Paradize89__GetPostsRe";
		init(json); 
	}
	
	public static GetPostsRe cast(JSONObject json) 
			throws Exception
	{
		GetPostsRe instance = null;
		// A null object or one without a _t key returns null, and a _t other than 3215 also
		// returns null rather than throwing.
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 3215) {
				instance = new GetPostsRe(json);
			} else {
				return null;
			}
		}
		return instance;
	}
	
	public void init(JSONObject json) 
			throws Exception
	{
		if (json == null) return;
		
		int typecode;
		if (!noCheck) {
			// An object without _t is accepted unchecked, so only a present and different code
			// throws.
			if (json.has("_t")) {
				typecode = json.optInt("_t");
				if (typecode != _T) {
					throw new Exception(
							  "Undefined type " + _T + "; "
							+ "Check your API SDK version!!!");
				}
			}
		}
		// -- BEGIN CUSTOM VARIABLE INITIALIZATION --------------------------
		pgs = json.optInt("pgs");
		if (json.has("posts") && !json.isNull("posts"))
		{
			JSONArray postsArray = json.optJSONArray("posts");
			// Each element goes through the Post constructor, which throws if the element carries
			// a _t other than that of Post. An element that is not an object reaches Post as null
			// and yields a Post with every field null.
			for (int i = 0; i < postsArray.length(); ++i)
			{
				posts.add(new Post(postsArray.optJSONObject(i)));
			}
		}
		// -- END CUSTOM VARIABLE INITIALIZATION ----------------------------
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("pgs", pgs);
		{
			// The posts key is always written, as an empty array when the list has no entries.
			JSONArray postsArray = new JSONArray();
			for (Post post : posts)
			{
				postsArray.put(post.toJSON());
			}
			json.put("posts", postsArray);
		}
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
