/*
 * Describes the treeitem.TreeImage bean to the JavaBeans introspector: the imageID and image
 * properties, an action event set backed by ActionListener, and eight public methods. Each
 * descriptor method tries an exact-signature lookup first, then findMethod's search by name and
 * argument count, then a simpler constructor. Every failure goes to handleException, which drops
 * it, so a descriptor that cannot be built comes back null and the array getters may then hold
 * null entries.
 */
package treeitem;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class TreeImageBeanInfo extends SimpleBeanInfo{
	
/**
 * Because actionEventSetDescriptor catches its own failures, a failed build yields a one-element
 * array holding null rather than reaching this catch.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try{
		EventSetDescriptor aDescriptorArray[] = {actionEventSetDescriptor()};
		return aDescriptorArray;
	}
	catch (Throwable e){
		handleException(e);
		return null;
	}
}
/**
 * Discards every throwable passed to it, so each catch block in this class carries on silently
 * with its fallback or with a null result.
 */
private void handleException(Throwable e) {
}
/**
 * Builds imageID from getImageID() and setImageID(String). A failed getter or setter lookup
 * retries with findMethod. If building from those methods fails, the name-based constructor finds
 * getImageID and setImageID from the property name.
 */
public PropertyDescriptor imageIDPropertyDescriptor() {
	PropertyDescriptor result = null;
	try {
		try{
		Method getter = null;
		try{
			Class getterTypes [] = {};
			getter = getBeanClass().getMethod("getImageID",getterTypes);
		}
		catch (Throwable e){
			handleException(e);
			getter = findMethod(getBeanClass(),"getImageID",0);
		}
		Method setter = null;
		try{
			Class setterTypes [] = {Class.forName("java.lang.String")};
			setter = getBeanClass().getMethod("setImageID",setterTypes);
		}
		catch (Throwable e){
			handleException(e);
			setter = findMethod(getBeanClass(),"setImageID",1);
		}
		// If this construction throws, for example because the getter and setter types disagree,
		// the catch below tries the name-based constructor.
		result = new PropertyDescriptor("imageID",getter,setter);
		}
		catch (Throwable e){
			handleException(e);
			result = new PropertyDescriptor("imageID",getBeanClass());
		}
		// If both constructions failed, result is still null, so this call throws a
		// NullPointerException that the outer catch swallows, and the method returns null.
		result.setDisplayName("イメージＩＤ");
		result.setShortDescription("イメージＩＤ");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same three-step build as imageIDPropertyDescriptor, for the image property typed java.awt.Image
 * with getImage() and setImage(Image).
 */
public PropertyDescriptor imagePropertyDescriptor() {
	PropertyDescriptor result = null;
	try {
		try{
		Method getter = null;
		try{
			Class getterTypes [] = {};
			getter = getBeanClass().getMethod("getImage",getterTypes);
		}
		catch (Throwable e){
			handleException(e);
			getter = findMethod(getBeanClass(),"getImage",0);
		}
		Method setter = null;
		try{
			Class setterTypes [] = {Class.forName("java.awt.Image")};
			setter = getBeanClass().getMethod("setImage",setterTypes);
		}
		catch (Throwable e){
			handleException(e);
			setter = findMethod(getBeanClass(),"setImage",1);
		}
		result = new PropertyDescriptor("image",getter,setter);
		}
		catch (Throwable e){
			handleException(e);
			result = new PropertyDescriptor("image",getBeanClass());
		}
		result.setDisplayName("イメージ");
		result.setShortDescription("イメージ");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
public PropertyDescriptor[] getPropertyDescriptors() {
	try{
		// Order is imageID then image; each builder catches its own failures, so a failed property
		// appears as a null element.
		PropertyDescriptor aDescriptorArray[] = {imageIDPropertyDescriptor(), imagePropertyDescriptor()};
		return aDescriptorArray;
	}
	catch (Throwable e){
		handleException(e);
		return null;
	}
}
/**
 * Describes ActionListener.actionPerformed(ActionEvent) for use inside the action event set rather
 * than as a bean method; its parameter is shown as e.
 */
public MethodDescriptor actionactionPerformed_javaawteventActionEventMethodEventDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetEventParameterTypes[] = {Class.forName("java.awt.event.ActionEvent")};
			method = Class.forName("java.awt.event.ActionListener").getMethod("actionPerformed", targetEventParameterTypes);
		}
		catch (Throwable e){
			handleException(e);
			// With one argument, findMethod on ActionListener can only match
			// actionPerformed(ActionEvent), the sole method of that name there.
			method = findMethod(Class.forName("java.awt.event.ActionListener"), "actionPerformed", 1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e2){
		handleException(e2);
		// Falls back to a descriptor without parameter descriptors, so tools show no parameter
		// name.
		result = new MethodDescriptor(method);
		}
		// Only this descriptor gets a display name; the mouse, paint and update descriptors set
		// just a short description, and addNotify sets neither.
		result.setDisplayName("actionPerformed(java.awt.event.ActionEvent)");
		result.setShortDescription("action.actionPerformed(java.awt.event.ActionEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
public MethodDescriptor addNotifyMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {};
			method = getBeanClass().getMethod("addNotify",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"addNotify",0);
		}
		try{
			ParameterDescriptor aParameterDescriptorArray[] = {};
			result = new MethodDescriptor(method,aParameterDescriptorArray);
		}
		catch (Throwable e2){
			handleException(e2);
			result = new MethodDescriptor(method);
		}
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Single source of the class name that every descriptor method resolves through getBeanClass.
 */
public static String getBeanClassName() {
	return "treeitem.TreeImage";
}
/**
 * Loaded by name on every call; a ClassNotFoundException reaches the caller's catch block.
 */
public static Class getBeanClass() throws ClassNotFoundException {
	return Class.forName(getBeanClassName());
}
public MethodDescriptor[] getMethodDescriptors() {
	try{
		// Eight methods in fixed order: addNotify, the five mouse handlers, then paint and update;
		// a descriptor that fails to build shows up as a null element.
		MethodDescriptor aDescriptorArray[] = {addNotifyMethodDescriptor(),mouseClicked_javaawteventMouseEventMethodDescriptor(),mouseEntered_javaawteventMouseEventMethodDescriptor(),mouseExited_javaawteventMouseEventMethodDescriptor(),mousePressed_javaawteventMouseEventMethodDescriptor(),mouseReleased_javaawteventMouseEventMethodDescriptor(),paint_javaawtGraphicsMethodDescriptor(),update_javaawtGraphicsMethodDescriptor()};
		return aDescriptorArray;
	}
	catch (Throwable e){
		handleException(e);
		return null;
	}
}
/**
 * Pattern shared by the mouse, paint and update descriptors: exact lookup with one parameter type,
 * findMethod with arity 1 as fallback, and a parameter named arg1 shown as e (g for paint and
 * update).
 */
public MethodDescriptor mouseClicked_javaawteventMouseEventMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.event.MouseEvent")};
			method = getBeanClass().getMethod("mouseClicked",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"mouseClicked",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("mouseClicked(java.awt.event.MouseEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same construction as the mouseClicked descriptor, for mouseEntered(MouseEvent).
 */
public MethodDescriptor mouseEntered_javaawteventMouseEventMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.event.MouseEvent")};
			method = getBeanClass().getMethod("mouseEntered",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"mouseEntered",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("mouseEntered(java.awt.event.MouseEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same construction, for mouseExited(MouseEvent).
 */
public MethodDescriptor mouseExited_javaawteventMouseEventMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.event.MouseEvent")};
			method = getBeanClass().getMethod("mouseExited",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"mouseExited",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("mouseExited(java.awt.event.MouseEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same construction, for mousePressed(MouseEvent).
 */
public MethodDescriptor mousePressed_javaawteventMouseEventMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.event.MouseEvent")};
			method = getBeanClass().getMethod("mousePressed",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"mousePressed",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("mousePressed(java.awt.event.MouseEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same construction, for mouseReleased(MouseEvent).
 */
public MethodDescriptor mouseReleased_javaawteventMouseEventMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.event.MouseEvent")};
			method = getBeanClass().getMethod("mouseReleased",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"mouseReleased",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("e");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("mouseReleased(java.awt.event.MouseEvent)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Same construction for paint(Graphics), with the parameter shown as g.
 */
public MethodDescriptor paint_javaawtGraphicsMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.Graphics")};
			method = getBeanClass().getMethod("paint",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"paint",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("g");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("paint(java.awt.Graphics)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;
}
/**
 * Scans c's public methods, inherited ones included, and returns the first whose name matches and
 * whose parameter count equals numParams, ignoring parameter types; with two same-arity overloads,
 * the pick depends on getMethods' unspecified order.
 */
public static Method findMethod(Class c, String name, int numParams) {
	try{
		Method[] methods = c.getMethods();
		for (int j = 0; j < methods.length; j++) {
			Method m = methods[j];
			Class mParams[] = m.getParameterTypes();
			if (mParams.length == numParams) {
				String mName = m.getName();
				if (mName.equals(name))
					return m;
			}
		}
		// No match gives null, and so does any throwable from the scan, for example when c is
		// null.
		return null;
	}
	catch (Throwable e){
		return null;
	}
}
/**
 * Same construction for update(Graphics), with the parameter shown as g.
 */
public MethodDescriptor update_javaawtGraphicsMethodDescriptor() {
	MethodDescriptor result = null;
	try {
		Method method = null;
		try{
			Class targetMethodParameterTypes [] = {Class.forName("java.awt.Graphics")};
			method = getBeanClass().getMethod("update",targetMethodParameterTypes);
		}
		catch (Throwable e2){
			handleException(e2);
			method = findMethod(getBeanClass(),"update",1);
		}
		try{
			ParameterDescriptor pd = new ParameterDescriptor();
			pd.setName("arg1");
			pd.setDisplayName("g");
			ParameterDescriptor aParameters[] = {pd};
			result = new MethodDescriptor(method, aParameters);
		}
		catch (Throwable e3){
		handleException(e3);
		result = new MethodDescriptor(method);
		}
		result.setShortDescription("update(java.awt.Graphics)");
	}
	catch (Throwable e){
		handleException(e);
	}
	return result;}
/**
 * Builds the action event set from the actionPerformed descriptor and the bean's addActionListener
 * and removeActionListener, each looked up exactly first and then through findMethod.
 */
public EventSetDescriptor actionEventSetDescriptor() {
	EventSetDescriptor result = null;
	try {
		try{
			MethodDescriptor aMethodDescriptorArray [] = {actionactionPerformed_javaawteventActionEventMethodEventDescriptor()};
			Method addMethod = null;
			try{
				Class addParamTypes[] = {Class.forName("java.awt.event.ActionListener")};
				addMethod = getBeanClass().getMethod("addActionListener",addParamTypes);
			}
			catch (Throwable e2){
				handleException(e2);
				addMethod = findMethod(getBeanClass(),"addActionListener",1);
			}
			Method removeMethod = null;
			try {
				Class removeParamTypes[] = {Class.forName("java.awt.event.ActionListener")};
				removeMethod = getBeanClass().getMethod("removeActionListener",removeParamTypes);
			}
			catch (Throwable e2){
				handleException(e2);
				removeMethod = findMethod(getBeanClass(),"removeActionListener",1);
			}
			result = new EventSetDescriptor("action",Class.forName("java.awt.event.ActionListener"),aMethodDescriptorArray,addMethod,removeMethod);
		}
		catch (Throwable e2){
			handleException(e2);
			String aMethodNameArray [] = {"actionPerformed"};
			// The fallback lets the constructor find actionPerformed, addActionListener and
			// removeActionListener by name; if it also throws, the outer catch leaves result null.
			result = new EventSetDescriptor(getBeanClass(),"action",Class.forName("java.awt.event.ActionListener"),aMethodNameArray, "addActionListener", "removeActionListener");
		}
	}
	catch (Throwable e){
	handleException(e);
	}
	return result;
}
}
