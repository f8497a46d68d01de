/*
 * Unchecked exception that TokenRefreshInterceptor throws when the server reports code 2.
 */
package com.mitefen.oa.network;

/**
 * 身份认证失效异常
 */
public class AuthException extends RuntimeException {

    public AuthException(String message) {
        super(message);
    }

}
