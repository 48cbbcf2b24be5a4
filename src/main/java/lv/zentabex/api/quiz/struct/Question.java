/*
 * Models a question tagged 1780 with its Answer list, an optional Image and several integer and
 * text fields. init fills the answers in JSON order and obtains the image through Image.cast.
 * toJSON writes the answers back as an array together with the other fields.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends ApiStruct
{
	public boolean noCheck = false;
	public Question()
	{
		super();
		_T = 1780;
		_CL = "Quiz__Question";
	}

	public Question(JSONObject json, boolean isInner) throws Exception
	{
		super();
		_T = 1780;
		_CL = "Quiz__Question";
		noCheck = isInner;
		init(json);
	}

	public Question(JSONObject json) throws Exception
	{
		super();
		_T = 1780;
		_CL = "Quiz__Question";
		init(json);
	}

	public static Question cast(JSONObject json) throws Exception
	{
		Question instance = null;
		if (json != null && json.has("_t"))
		{
			if (json.optInt("_t")!=1780)
				return null;
			instance = new Question(json);
		}
		return instance;
	}

/**
 * Filled in the order of the JSON array. init appends, so each extra call to init adds the answers
 * again.
 */
public List<Answer> answers = new ArrayList<>();
public Integer id;
/**
 * Stays null when "image" is absent or JSON null; otherwise it holds whatever Image.cast returns.
 */
@Nullable
public Image image;
public Integer img;
public Integer qid;
public String question;
public Integer status;
						public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if (json.has("answers") && !json.isNull("answers"))
		{
			JSONArray jsonArray = json.optJSONArray("answers");
			for (int i = 0; i<jsonArray.length(); i++)
				answers.add(new Answer(jsonArray.optJSONObject(i)));
		}
		this.id = json.optInt("id");
		if (json.has("image") && !json.isNull("image"))
			this.image = Image.cast(json.optJSONObject("image"));
		// img is read separately from image as a plain integer, 0 when missing, and the two fields
		// are not cross-checked.
		this.img = json.optInt("img");
		this.qid = json.optInt("qid");
		if (json.has("question") && !json.isNull("question"))
			this.question = json.optString("question", null);
		this.status = json.optInt("status");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray answersArray = new JSONArray();
		for (Answer item : answers)
			answersArray.put(item.toJSON());
		// Answers are always written, as [] when the list is empty.
		json.put("answers", answersArray);
		json.put("id", id);
		// A null image reaches put as null and removes the key.
		json.put("image", image==null ? image : image.toJSON());
		json.put("img", img);
		json.put("qid", qid);
		json.put("question", question);
		json.put("status", status);
		return json;
	}
}
