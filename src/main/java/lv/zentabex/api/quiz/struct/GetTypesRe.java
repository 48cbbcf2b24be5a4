/*
 * Converts between JSON tagged with type code 1785 and an object holding an integer id and a list
 * of Type entries. Each constructor first sets the type code and then hands the JSON to init,
 * which checks the code and fills the fields. toJSON rebuilds the object, and cast builds an
 * instance only when the JSON carries a matching "_t".
 */
package lv.zentabex.api.quiz.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTypesRe extends ApiStruct
{
	/**
	 * When true, init accepts JSON whose "_t" differs from this type's code. Only the two-argument
	 * constructor sets it, and it does so before calling init.
	 */
	public boolean noCheck = false;
	public GetTypesRe()
	{
		super();
		_T = 1785;
		_CL = "Quiz__GetTypesRe";
	}

	public GetTypesRe(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1785;
		_CL = "Quiz__GetTypesRe";
		noCheck = isInner;
		init(json);
	}

	public GetTypesRe(JSONObject json) throws Exception
	{
		super();
		_T = 1785;
		_CL = "Quiz__GetTypesRe";
		init(json);
	}

	/**
	 * Returns null for null JSON, for JSON with no "_t" key and for any other "_t" value, so only
	 * objects tagged 1785 are built here.
	 */
	public static GetTypesRe cast(JSONObject json) throws Exception
	{
		GetTypesRe instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1785)
				return null;
			instance = new GetTypesRe(json);
		}
		return instance;
	}

	public Integer id;
	/**
	 * The field initializer runs before any constructor body calls init, so init can append to
	 * this list. Calling init a second time appends again rather than replacing the entries.
	 */
	public List<Type> types = new ArrayList<>();
	/**
	 * Returns at once on null JSON, leaving id null and types empty. A differing "_t" throws
	 * unless noCheck is set, while a missing "_t" passes.
	 */
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		this.id = json.optInt("id");
		if (json.has("types") && !json.isNull("types"))
		{
			JSONArray jsonArray = json.optJSONArray("types");
			for (int i = 0; i<jsonArray.length(); i++)
				types.add(new Type(jsonArray.optJSONObject(i)));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		JSONArray typesArray = new JSONArray();
		for (Type item : types)
			typesArray.put(item.toJSON());

		// types is always written, as [] when empty, while a null id makes put drop the "id" key.
		json.put("types", typesArray);
		return json;
	}
}
