/*
 * Empty model for QuestionContract, with only an injectable no-argument constructor.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.e.view.QuestionContract;

import javax.inject.Inject;

public class ReservedRemoteImpl implements QuestionContract.Model {
    @Inject
    public ReservedRemoteImpl() { /* Empty */ }

}
