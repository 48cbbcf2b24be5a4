/*
 * Holds an ok flag and a pieces-found count taken from a JSON object. init reads them after the
 * "_t" 1334 check, and toJSON writes them back.
 */
package lv.zentabex.api.d.malaizija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TakePuzzlePieceRe struct
 *
 */
public class TakePuzzlePieceRe extends ApiStruct {
	public Boolean	 ok;
	public Integer	 piecesFound;
	public boolean noCheck = false;

	public TakePuzzlePieceRe() {
		this._T = 1334;
		this._CL = "D\\Malaizija__TakePuzzlePieceRe";
	}

	public TakePuzzlePieceRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1334;
		this._CL = "D\\Malaizija__TakePuzzlePieceRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	/**
	 * _T is assigned first because init checks the incoming "_t" against it.
	 */
	public TakePuzzlePieceRe(JSONObject data) throws Exception {
		this._T = 1334;
		this._CL = "D\\Malaizija__TakePuzzlePieceRe";
		this.init(data);
	}

	/**
	 * Gives null instead of throwing when the code is absent or is not 1334.
	 */
	public static TakePuzzlePieceRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1334) return null;
			return new TakePuzzlePieceRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// ok is null when missing or JSON null, so a value that was not sent can be told apart
		// from false.
		this.ok = !data.isNull("ok")?data.optBoolean("ok"):null;
		// piecesFound is 0 when missing; unlike ok, its absence is not kept.
		this.piecesFound = data.optInt("piecesFound");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("ok",   this.ok);
		// After init, piecesFound is always written, while a null ok is left out.
		data.put("piecesFound",   this.piecesFound);
		return data;
	}
}
