package com.calnonia.signup

import app.binding.SignUpBinding

// The sign-up page's views under the names that its handlers use.
val SignUpBinding.birthdayText get() = birthdayTv
val SignUpBinding.maleBg get() = maleLayout
val SignUpBinding.femaleBg get() = femaleLayout
val SignUpBinding.submitButton get() = doneBtn
