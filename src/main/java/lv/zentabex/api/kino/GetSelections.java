/*
 * Builds the request for an app user's selections. Its one parameter, uid, is nullable and is
 * written by toJSON beside the "_t" type code. _re parses the reply into a GetSelectionsRe.
 */
package lv.zentabex.api.kino;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kino.struct.GetSelectionsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App user selections
 * <p>
 * App user selections
 *
 */
public class GetSelections extends ApiMethod<GetSelectionsRe> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The GetSelectionsRe constructor receives the reply object unchanged.
            this.re = new GetSelectionsRe(jso);
        }

		public GetSelections() {
				// _T supplies the "_t" value sent with this request. _CL is the class's fixed
				// label string.
				this._T = 548;
				this._CL = "Kino__GetSelections";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<GetSelectionsRe> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Nullable public Integer uid; //User ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// When uid is null, put removes the key, so the request carries no "uid" at all
				// rather than a JSON null.
				jso.put("uid", this.uid);

				return jso;
		}

}
