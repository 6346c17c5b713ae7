/*
 * Checks user input for email, phone, password and name fields. Each check has a plain Boolean
 * form and a form taking a Context and an onInvalid callback that runs the plain checks in a fixed
 * order. On the first failure it passes one localized error string to onInvalid and returns false,
 * so the callback fires at most once per call.
 */
package com.dortevel.android.presentation.utils

import android.content.Context
import android.util.Patterns
import com.dortevel.android.R

const val REGEX_LATIN_AND_CYRILLIC_CHARACTERS = "^[a-zA-Z \u0430-\u044f\u0410-\u042f\u0451\u0401]*$"
/**
 * The pattern needs a leading plus and one digit, then at least one more character from the class:
 * "+12" matches, while "+1" and "12" do not.
 */
const val REGEX_PHONE_NUMBER = "^[\\+](?:\\d)(?:[\\d-\\s()]+)$"

fun isValidEmail(email : String) : Boolean {
    return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun isValidPhone(phone : String) : Boolean {
    // The emptiness test trims, but the pattern is matched on the untrimmed string, so leading or
    // trailing spaces make the match fail.
    return phone.trim().isNotEmpty() && Regex(REGEX_PHONE_NUMBER).matches(phone)
}

fun isValidPassword(password : String) : Boolean {
    return password.isNotEmpty()
}

fun isValidLatinOrCyrillicWord(word : String) : Boolean {
    // The pattern's * also matches an empty string, so the trim test is what rejects empty and
    // whitespace-only words.
    return word.trim().isNotEmpty() &&  Regex(REGEX_LATIN_AND_CYRILLIC_CHARACTERS).matches(word)
}

fun isValidEmail(context: Context, email: String, onInvalid: (String) -> Unit): Boolean {
    return when {
        isValidEmail(email.trim()) -> true
        // This branch is reached only when the trimmed email fails the format check, so an empty
        // field gets the input prompt rather than the wrong-format message.
        email.trim().isEmpty() -> {
            onInvalid(context.getString(R.string.error_input_email))
            false
        }
        else -> {
            onInvalid(context.getString(R.string.error_wrong_email))
            false
        }
    }
}

fun isValidPassword(
    context: Context,
    password: String,
    onInvalid: (String) -> Unit
): Boolean {
    return when {
        isValidPassword(password) -> true
        else -> {
            onInvalid(context.getString(R.string.error_field_password_should_be_filled))
            false
        }
    }
}

fun isValidPhone(
    context: Context,
    phone: String,
    onInvalid: (String) -> Unit
): Boolean {
    return when {
        // Emptiness is checked before format so that blank input gets its own message.
        phone.trim().isEmpty() -> {
            onInvalid(context.getString(R.string.error_input_phone))
            false
        }
        isValidPhone(phone) -> true
        else -> {
            onInvalid(context.getString(R.string.error_wrong_phone))
            false
        }
    }
}

fun isValidLastName(context : Context, lastName : String, onInvalid: (String) -> Unit) : Boolean {
    when {
        // Length is checked before characters, so "A" reports the two-character message even
        // though its letter is allowed.
        !isValidName(lastName) -> {
            onInvalid(context.getString(R.string.error_last_name_should_be_min_two_chars))
            return false
        }
        !isValidLatinOrCyrillicWord(lastName) -> {
            onInvalid(context.getString(R.string.error_last_name_should_be_latin_or_cyrillic_symbols))
            return false
        }
        else -> return true
    }
}

fun isValidFirstName(context : Context, firstName : String, onInvalid: (String) -> Unit) : Boolean {
    when {
        !isValidName(firstName) -> {
            onInvalid(context.getString(R.string.error_first_name_should_be_min_two_chars))
            return false
        }
        !isValidLatinOrCyrillicWord(firstName) -> {
            onInvalid(context.getString(R.string.error_first_name_should_be_latin_or_cyrillic_symbols))
            return false
        }
        else -> return true
    }
}

fun isValidMiddleName(context : Context, middleName : String, onInvalid : (String) -> Unit) : Boolean {
    when {
        !isValidName(middleName) -> {
            onInvalid(context.getString(R.string.error_middle_name_should_be_min_two_chars))
            return false
        }
        !isValidLatinOrCyrillicWord(middleName) -> {
            onInvalid(context.getString(R.string.error_middle_name_should_be_latin_or_cyrillic_symbols))
            return false
        }
        else -> return true
    }
}

fun isValidName(name : String) : Boolean {
    // The blank test ignores whitespace, but the length counts the untrimmed string.
    return (name.trim().isNotBlank() && name.length >= 2)
}

fun String.isValidInputName() : Boolean {
    // Requires at least two characters, as the error messages for names say.
    return (this.isNotBlank() && this.length >= 2)
}
