/*
 * Function object that returns a new DiamondWithdrawDelegation on every invoke.
 */
package com.calnonia.fn.ui.adapter

internal object DiamondWithdrawDelegationFactory :
    () -> DiamondWithdrawDelegation by ::DiamondWithdrawDelegation
