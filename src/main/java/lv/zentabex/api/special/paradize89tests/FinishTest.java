/*
 * Request for type code 3695 that sends the result field. _re turns a JSON reply into a
 * FinishTestRe held in re, and the success listener receives values of that type.
 */
package lv.zentabex.api.special.paradize89tests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.paradize89tests.struct.FinishTestRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class FinishTest extends ApiMethod<FinishTestRe>
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Integer result;
	// -- END FIELDS --------------------------------------------------------
	
	/**
	 * Creates new method instance
	 */
	public FinishTest() 
	{ 
		_T = 3695; 
		_CL = "Special\\Paradize89tests__FinishTest";
	}
	
	@Override
	public void _re(JSONObject json) 
			throws Exception
	{
		// The FinishTestRe constructor throws if the reply carries a _t other than 3694, and
		// leaves image null when the reply is null.
		this.re = new FinishTestRe(json);
	}
	
	@Override
	public void setOnSuccessListener(
			OnSuccessListener<FinishTestRe> listener) 
	{
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		// _t is put after the superclass fields, so it replaces any _t the superclass may already
		// have written.
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("result", result);
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
