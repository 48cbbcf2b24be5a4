/*
 * Chooses which of the fields charged and extra are selected by adding names to the inherited
 * _fields or removing them, with every method returning this for chaining. The constructor sets _T
 * and _CL and lists both names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SmsPaymentOkReSelect extends ApiSelect{

public SmsPaymentOkReSelect charged(){
return charged(true);
}
public SmsPaymentOkReSelect extra(){
return extra(true);
}

public SmsPaymentOkReSelect charged(boolean value){
if (value){_fields.add("charged"); return this;}_fields.remove("charged");return this;
}
public SmsPaymentOkReSelect extra(boolean value){
if (value){_fields.add("extra"); return this;}_fields.remove("extra");return this;
}

@Override
public SmsPaymentOkReSelect all(){
super.all();
return this;
}
@Override
public SmsPaymentOkReSelect all(boolean value){
super.all(value);
return this;
}

public SmsPaymentOkReSelect(){
_T = 696;
_CL = "Opa__SmsPaymentOkRe";

structFields.add("charged");
structFields.add("extra");
}
}
