/*
 * Holds the list of integers that a reply tagged 1021 carries under questions: init checks the _t
 * tag and appends each array element, and toJSON rebuilds the array from the list.
 */
package lv.zentabex.api.d.hivinformets.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnsweredQuestionsRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Created empty with the object, so it is never null; a reply without questions leaves it
	 * empty.
	 */
	public List<Integer> questions=new ArrayList<Integer>();
	public AnsweredQuestionsRe(){
		_T=1021;
		_CL="D\\Hivinformets__AnsweredQuestionsRe";
	}
	
	public AnsweredQuestionsRe(JSONObject o,boolean checkType) throws Exception{
		_T=1021;
		_CL="D\\Hivinformets__AnsweredQuestionsRe";
		noCheck=checkType;
		init(o);
	}
	public AnsweredQuestionsRe(JSONObject o) throws Exception{
		_T=1021;
		_CL="D\\Hivinformets__AnsweredQuestionsRe";
		init(o);
	}
	/**
	 * Returns null for a null object, for one with no _t key, and for any tag other than 1021;
	 * only a matching tag yields an instance.
	 */
	public static AnsweredQuestionsRe cast(JSONObject o) throws Exception{
		AnsweredQuestionsRe obj=null;
		if(o!=null&&o.has("_t")){
			if(o.optInt("_t")!=1021) return null;
			obj=new AnsweredQuestionsRe(o);
		}
		return obj;
	}
	public void init(JSONObject o) throws Exception{
		if(o==null){
			return;
		}
		if(!noCheck&&o.has("_t")&&o.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		
		if(o.has("questions")&&!o.isNull("questions")){
			JSONArray a=o.optJSONArray("questions");
			// optInt stores 0 for an element that is not a number, so a reply of [4, "x"] becomes
			// [4, 0].
			for(int i=0;i<a.length();i++){
				questions.add(a.optInt(i));
			}
		}
	}
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		JSONArray a=new JSONArray();
		for(Integer s:questions){
			a.put(s);
		}
		o.put("questions",a);
		return o;
	}
}
