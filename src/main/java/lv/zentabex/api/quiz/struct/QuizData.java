/*
 * Pairs an integer bid with a list of SkinsArray entries under type code 1763. init reads bid, 0
 * when missing, and builds one SkinsArray per element of "skins". toJSON writes both back, with
 * the list as an array in the same order.
 */
package lv.zentabex.api.quiz.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizData extends ApiStruct
{
	public boolean noCheck = false;
	public QuizData()
	{
		super();
		_T = 1763;
		_CL = "Quiz__QuizData";
	}

	public QuizData(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1763;
		_CL = "Quiz__QuizData";
		noCheck = isInner;
		init(json);
	}

	public QuizData(JSONObject json) throws Exception
	{
		super();
		_T = 1763;
		_CL = "Quiz__QuizData";
		init(json);
	}

	public static QuizData cast(JSONObject json) throws Exception
	{
		QuizData instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1763)
				return null;
			instance = new QuizData(json);
		}
		return instance;
	}

public Integer bid;
public List<SkinsArray> skins = new ArrayList<>();
				/**
				 * Each skins element goes to the one-argument SkinsArray constructor. An element
				 * that is not a JSON object is handed over as null, and repeated init calls append
				 * to skins again.
				 */
				public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		this.bid = json.optInt("bid");
		if (json.has("skins") && !json.isNull("skins"))
		{
			JSONArray jsonArray = json.optJSONArray("skins");
			for (int i = 0; i<jsonArray.length(); i++)
				skins.add(new SkinsArray(jsonArray.optJSONObject(i)));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("bid", bid);
		JSONArray skinsArray = new JSONArray();
		for (SkinsArray item : skins)
			skinsArray.put(item.toJSON());
		// The key is always present, holding [] when no skins were read.
		json.put("skins", skinsArray);
		return json;
	}
}
