/*
 * Stand-in for the sign-in service's answer to a sign-in or a new account.
 */
package com.google.firebase.auth;

/**
 * Empty here, unlike the real AuthResult, which has getUser.
 */
public interface AuthResult {
}
