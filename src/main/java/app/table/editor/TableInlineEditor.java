package app.table.editor;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.runtime.core.common.resources.DrawableResources;
import app.core.messages.text.MessageFormatter;
import app.util.StringUtils;
import app.task.TaskRunner;
import app.runtime.core.ui.event.InputListener;
import app.runtime.core.ui.event.StateEvent;
import app.runtime.core.ui.event.StateListener;
import app.ui.AutoAdvanceField;
import app.runtime.core.ui.fields.ChampListener;
import app.runtime.core.ui.fields.FormField;
import app.runtime.core.ui.fields.edit.DateTimeField;
import app.runtime.core.ui.fields.edit.MaskedField;
import app.runtime.core.ui.fields.repeat.RepeaterItem;
import app.runtime.core.ui.fields.table.model.EditableItem;
import app.runtime.core.ui.util.ViewHelper;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/**
 * Inline editor shown in a table: a clone of the field of the edited item is
 * placed between an action button and a close button. In mode 1 the typed text
 * is searched in the table and completed in the field; in the other modes the
 * table is filtered with the typed text.
 */
public final class TableInlineEditor extends TableEditorBase
		implements View.OnClickListener, View.OnFocusChangeListener, StateListener, ChampListener
{
	/**
	 * Current text
	 */
	public String filterText = "";
	public final WDTable table;

	/**
	 * Current sub-mode
	 */
	public int mode = 0;
	public InputListener listener = null;
	
	@Override
	public void onStateChanged(StateEvent event) {
		setMode(event.mode);
	}
		
	/**
	 * Encoded keys of the messages and drawables used by the editor
	 */
	public static final String resourceKeys[] =
	{
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
		unscramble(toScrambledChars("")),
	};
	
	public static String unscramble(final char[] string) {
		
		for(int i = 0, n = string.length; n > i; i++ ) {
			// XOR with a repeating five-value key
			string[i] ^= (i % 5 == 0) ? 'h' : i % 5 == 1 ? 'W' : (i % 5 == 2) ? '9' : (i % 5 == 3) ? '1': 5;
		}
		return CharDecoder.valueOf(string);
	}
	
	public static char[] toScrambledChars(String string) {
		char[] chars = string.toCharArray();
		if( chars.length < 2 && chars.length > 0) {
			chars[0] ^= 5;
		}
		return chars;
	}
	
	/**
	 * Current item being edited
	 */
	public EditableItem currentItem;
	/**
	 * Field under direct editing
	 */	
	public AutoAdvanceField editorChamp = null;
	public ImageButton actionButton = null;
	public ImageButton closeButton = null;
	/**
	 * Length of the last text received by {@link #onTextChanged(String)} in mode 1.
	 */
	public int prevLength = 0;
	
	/**
	 * Sets the new item to be edited.
	 * <p>If the item has changed, the previous editor field is released, a clone of the
	 * item's field is added and given the focus.
	 * @param item
	 */
	public final void setItem(EditableItem item) {
		
		if(item != currentItem) {
			releaseEditor();
			editorChamp = item.getChamp().cloneChampForZR(true, false);
			if(editorChamp != null) {
				View compPrincipal = editorChamp.getCompPrincipal();
				MaskedField maskedField = editorChamp.checkType(MaskedField.class);
				
				if(maskedField != null) {
					final EditText editText = (EditText) compPrincipal;
					editText.setTextColor(getTextColor());
					editText.setBackgroundDrawable(null);
					ViewHelper.setFlag(editText, 1);
					ViewHelper.setOption(editText, 0);
					editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
					// Keeps the extract UI from taking up the screen
					editText.setImeOptions(editText.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
					editText.setSingleLine();
					
					if( item.isWithNumericValues() && !maskedField.isAvecMasqueDeSaisie()) {
						editText.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
				
				editorChamp.addChampListener(this);
				compPrincipal.setOnKeyListener(this);
				compPrincipal.setOnFocusChangeListener(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, compPrincipal instanceof EditText ? LinearLayout.LayoutParams.FILL_PARENT : table.getCellHeight());
				params.weight = 1f; // In order to take up the remaining width
				compPrincipal.setId(1); // Id used by releaseEditor() to find the view
				addView(compPrincipal, 1, params);
			}
			// No previous item or different values
			if( currentItem == null || (item.isWithNumericValues() != currentItem.isWithNumericValues()) ) {
				if( item.isWithNumericValues()) {
					if(mode != 1) {
						setMode(31978);
					}
				} else if(mode != 1) {
					setMode(31980);
				}
			}
			
			currentItem = item;
			updateIndication();
			
			if(editorChamp != null) {
				ViewHelper.focusView(editorChamp.getCompPrincipal());
			}	
			
		}
		
	}
	
	/**
	 * @param table
	 * @param context
	 */
	public TableInlineEditor(WDTable table, Context context) {
		super(table, context);
		this.table = table;
		
		actionButton = new ImageButton(context);
		actionButton.setBackgroundDrawable(null);
		actionButton.setOnClickListener(this);
		
		closeButton = new ImageButton(context);
		closeButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[15]));
		closeButton.setBackgroundDrawable(null);
		closeButton.setOnClickListener(this);

		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		addView(actionButton, buttonParams);
		addView(closeButton, buttonParams);	
	}
	
	/**
	 * Updates the indication text of the editor field according to the mode, then resets the input.
	 */
	public final void updateIndication() {
		if(currentItem != null) {
			String title = currentItem.getTitle();
			String ind;

			switch (mode) {
				case 1:
					ind = MessageFormatter.format(resourceKeys[3], title);
					break;
				case 31000:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[7], new String[0]), title);
					break;
				case 31978:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[12], new String[0]), title);
					break;
				case 31979:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[2], new String[0]), title);
					break;
				case 31980:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[9], new String[0]), title);
					break;
				case 31981:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[6], new String[0]), title);
					break;
				case 31982:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[4], new String[0]), title);
					break;
				case 31983:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[10], new String[0]), title);
					break;
				case 31984:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[1], new String[0]), title);
					break;
				case 31985:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[8], new String[0]), title);
					break;
				case 31986:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[11], new String[0]), title);
					break;
				case 31987:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[0], new String[0]), title);
					break;
				case 31988:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[14], new String[0]), title);
					break;
				case 31989:
					ind = MessageFormatter.format(resourceKeys[5], 
							MessageFormatter.format(resourceKeys[13], new String[0]), title);
					break;
				default:
					ind = "";
					break;
			}

			if (editorChamp != null && (editorChamp instanceof MaskedField)) {
				editorChamp.setProp(EWDPropriete.PROP_INDICATION, ind);
			}
		}
		
		reset();
		
	}
	
	/**
	 * Removes the editor field and releases it.
	 */
	public final void releaseEditor() {
		View currentView = findViewById(1);
		if (currentView != null) {
			currentView.setOnFocusChangeListener(null); // its removal is no focus change to commit
			removeView(currentView);
		}
		if( editorChamp != null) {
			editorChamp.release();
			editorChamp = null;
		}
	}
	
	/**
	 * Clears the current input, hides the keyboard and removes the editor field,
	 * then redraws the edited item.
	 */
	@Override
	public final void commitEdit() {
		
		if (isShown()) {
			reset();
			View view;
			if(editorChamp != null) {
				view = editorChamp.getCompPrincipal();
			} else {
				view = null;
			}
			// Hide the keyboard if the editor's text field has the focus
			if(view != null && view.hasFocus() && (view instanceof EditText)) {
				ViewHelper.hideKeyboard();
			}
			super.commitEdit();
			releaseEditor();
			if( currentItem != null) {
				// Redraw the view of the edited item
				View itemView = TableViewLocator.findView(table.t2, currentItem);
				if(itemView != null ) {
					itemView.invalidate();
				}
			}
		}
		
		currentItem = null;
	}

	/**
	 * Clears the current input.
	 */
	public void reset() {
		
		if (!filterText.equals("")) {
			if(editorChamp != null) {
				editorChamp.setValeur("");
			}
			onTextChanged("");
		}
		
		prevLength = 0;
		filterText = "";
	}
	
	@Override
	public boolean onBackPressed() {
		commitEdit();
		return true;
	}
	
	/**
	 * Changes the icon of the action button
	 * @param newMode
	 */
	public final void setMode(int newMode) {
		
		if (mode != newMode) {
			
			reset();
			mode = newMode;
			
			switch (mode) {
				
				case 1:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[21]));
					break;
				case 31978:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[17]));
					break;
				case 31982:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[16]));
					break;
				case 31986:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[19]));
					break;
				case 31988:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[20]));
					break;
				default:
					actionButton.setImageDrawable(DrawableResources.getDrawable(resourceKeys[18]));
					break;
			
			}

			updateIndication();
			
		}
		
	}

	// --------------------
	// MISC
	// --------------------
	
	/**
	 * @return the current text, or its first {@link #prevLength} characters when filtering
	 */
	public final String getTextPrefix(boolean bFiltering) {
		
		String txt = filterText;
		
		if( bFiltering) {
			txt = prevLength > 0 ? txt.substring(0, prevLength) : "";
		}
		
		return txt;
	}
	
	// ----------------------
	// LISTENERS
	// ----------------------

	@Override
	public void onClick(View v) {
		
		if( v == closeButton ) {
			commitEdit();
		} 
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Hiding the editor also takes the focus from its field: the commit under way ends the edit
		if(!hasFocus && isShown()) {
			commitEdit();
		}
	}

	/**
	 * Calls {@link #onTextChanged(String)} with the text of the editor field; outside
	 * mode 1, a valid date or time is passed as its integer value.
	 */
	@Override
	public void onModification(FormField field)
	{
		if(field != editorChamp) return;
		String txt = null;
		if( editorChamp instanceof DateTimeField && mode != 1 ) {
			switch(editorChamp.getTypeSaisie().getInt()) {
				case 2 :
					WDDate dt = new WDDate(editorChamp.getValeur());
					if( dt.u() ) {
						txt = String.valueOf(dt.getInt());	
					} else {
						txt = editorChamp.getString();
					}
					break;
				case 3 :
					WDHeure hr = new WDHeure(editorChamp.getValeur());
					if( hr.g() ) {
						txt = String.valueOf(hr.getInt());	
					} else {
						txt = editorChamp.getString();
					}
					break;
				default :
					txt = editorChamp.getString();
					break;
			}
		} else {
			txt = editorChamp.getString();
		}
		
		onTextChanged(txt);		
	}

	@Override
	public void onPositionChanged(FormField field, int x, int y, int flags) {}

	@Override
	public boolean onPreferredSizeChanged(FormField field, int width, int height) {
		return false;
	}

	@Override
	public void onSizeChanged(FormField field, int width, int height, int flags) {}

	@Override
	public void onVisibilityChanged(FormField field, boolean visible) {}
	
	/**
	 * In mode 1, searches the text in the table, selects the row found and completes
	 * the editor field with its value; in the other modes, filters the table.
	 * @param text
	 */
	public void onTextChanged(final String text) {
	
		if( getVisibility() == View.VISIBLE && currentItem != null) {
		
			if( mode == 1) {
				int length = text.length();
				if(! StringUtils.isBlank(text) && !filterText.equals(text) && prevLength <= length) {
					filterText = text;
					WDAttributZR attr = currentItem.getAttibuteForValue();
					int row = table.chercherElementSurAttribut(attr, text, 0, 1);
					if( row > 0 ) {
						table.setValeur(row);
						MaskedField maskedField = editorChamp.checkType(MaskedField.class);
						if(maskedField != null && ! maskedField.isAvecMasqueDeSaisie() ) {
							EditText txt = (EditText)editorChamp.getCompPrincipal();
							RepeaterItem item = table.getItemCourant();
							if (item != null) {
								String found = item.getCell(attr.getIndiceAttribut()).getString();
								String finalString = found.startsWith(text) ? txt.getText() +  found.substring(length) : found ;
								txt.setText(finalString);
								// Select the completed part
								int txtLen = txt.getText().length();
								if(txtLen >= length && length >= 0) {
									txt.setSelection(length, txtLen);
								}
							}
						}
					}
				}
				if(WDTable.m(table).a == 99) {
					TaskRunner.getInstance().post(new RefreshRunnable(this));
				}
				prevLength = length;
			} else {
				filterText = text;
				table.filter(currentItem, mode, filterText, false);
			}
		
		}
		
	}
	
}
