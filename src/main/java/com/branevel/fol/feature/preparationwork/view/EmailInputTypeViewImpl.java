/*
 * Shows an email input row with a title, a text box and a spinner of domain suffixes, and keeps
 * the FieldModel result as the typed name joined with the chosen suffix. populate restores the
 * saved text and subscribes to text changes that rewrite the result. It also wires the spinner so
 * that a newly chosen suffix replaces the domain of a stored result. A text watcher hides the
 * spinner once the text holds "@" and otherwise takes the suffix from the spinner's selection.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.annimon.stream.Optional;
import com.jakewharton.rxbinding.widget.RxTextView;

public class EmailInputTypeViewImpl extends BaseItemFieldViewImpl implements InputTypeView, AdapterView.OnItemSelectedListener  {
    @BindView(R.id.spinner)
    public Spinner spinnerEmail;
    /**
     * Shared by all instances. It holds the spinner of the row populated most recently.
     */
    public static   Spinner staticEmailSpinner;
    @BindView(R.id.text_title)
    protected TextView mTextTitle;
    @BindView(R.id.text_input)
    protected EditText mTextInput;
    String [] emailDomains =  new String[]{"@mail.ru","@yandex.ru","@gmail.com","@inbox.ru","@list.ru",
            "@bk.ru","@rambler.ru","@outlook.com","@yahoo.com","@icloud.com","@inbox.com"};
    /**
     * The suffix that appendDomain and changeEntityResult add. Spinner selection sets it, and so
     * does the watcher when the text has no "@".
     */
    private String emailPostfix;
    private ArrayAdapter<String> adapter;
    /**
     * Kept so the next populate can remove this watcher before adding a new one, which leaves one
     * such watcher per input.
     */
    private TextWatcher mEmailWatcher;

    public EmailInputTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, emailDomains);

    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mTextTitle.setText(entity.getName());
        staticEmailSpinner = spinnerEmail;
        spinnerEmail.setAdapter(adapter);
        spinnerEmail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                emailPostfix = emailDomains[position];
                changeEntityResult(entity);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A saved result is put back into the input before the text stream subscribes; a null
        // result empties it.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(mTextInput::setText)
                .executeIfAbsent(() -> mTextInput.setText(null));

        // textChanges emits the current text on subscribe, so the restored text runs through
        // appendDomain once right away. The result is set before the filter, so cleared text
        // stores an empty result. Only non-empty text clears the empty flag and the input's
        // activated state.
        mSubscription = RxTextView.textChanges(mTextInput)
                .map(CharSequence::toString)
                .doOnNext(value -> entity.setResult(appendDomain(value.trim())))
                .filter(s -> !s.isEmpty())
                .doOnNext(s -> entity.setEmptyField(false))
                .doOnNext(s -> mTextInput.setActivated(false))
                .subscribe();
        mTextInput.removeTextChangedListener(mEmailWatcher);
        mTextInput.addTextChangedListener(mEmailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if(sequence.toString().contains("@")) {
                    spinnerEmail.setVisibility(View.INVISIBLE);
                } else {
                    spinnerEmail.setVisibility(View.VISIBLE);
                    emailPostfix = spinnerEmail.getSelectedItem().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void changeEntityResult(FieldModel entity) {
        String result = entity.getResult();
        if(result.isEmpty()) return;
        int index = result.indexOf('@');
        if(index < 0) {
            entity.setResult(result + emailPostfix);
        } else {
            entity.setResult(result.substring(0, index) + emailPostfix);
        }
    }

    private String appendDomain(String value) {
        if(!value.contains("@") || value.charAt(0) == '@')
        {
            // For empty input this check returns before charAt(0) can run.
            if(value.trim().isEmpty() || value.charAt(0) == '@')
                return "";
            value += emailPostfix;
        }
        return value;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
