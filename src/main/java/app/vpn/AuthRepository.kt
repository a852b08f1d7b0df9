package app.vpn

/**
 * Account authentication of the VPN. The app has no accounts, so there is nothing to hold.
 */
class AuthRepository
