/*
 * Saves one question together with its answers. The public fields carry the question text, image
 * ID, quiz ID and question ID. toJSON nests each Answer's own JSON in an "answers" array and lists
 * deleted answer IDs in "removedAnswers", so kept answers and removals travel in the same request.
 * _re turns the reply into a Status kept in re.
 */
package lv.zentabex.api.quiz;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.quiz.struct.Answer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save question
 */
public class SaveQuestion extends ApiMethod<Status> {
	/**
	 * List of answers
	 */
	public List<Answer> answers = new ArrayList<Answer>();

	/**
	 * Question ID
	 */
	public Integer id;

	/**
	 * Question image ID
	 */
	public Integer img;

	/**
	 * Quiz ID
	 */
	public Integer qid;

	/**
	 * Question text
	 */
	public String question;

	/**
	 * List of removed answer IDs
	 */
	public List<Integer> removedAnswers = new ArrayList<Integer>();

	public SaveQuestion() {
		_T = 1779;
		_CL = "Quiz__SaveQuestion";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	/**
	 * Serializes current state of class into JSON
	 * 
	 * @return JSON object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Every Answer in the list must be non-null, because item.toJSON() is called on it
		// directly.
		JSONArray subarrayAnswers = new JSONArray();
		for (Answer item : answers) {
			subarrayAnswers.put(item.toJSON());
		}
		json.put("answers", subarrayAnswers);
		json.put("id", id);
		json.put("img", img);
		json.put("qid", qid);
		json.put("question", question);
		// An empty removedAnswers still yields an array; for example, two answers and no removals
		// give "answers" with two objects and "removedAnswers": [].
		JSONArray subarrayRemovedAnswers = new JSONArray();
		for (Integer item : removedAnswers) {
			subarrayRemovedAnswers.put(item);
		}
		json.put("removedAnswers", subarrayRemovedAnswers);

		return json;
	}
}
